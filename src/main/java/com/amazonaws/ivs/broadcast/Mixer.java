package com.amazonaws.ivs.broadcast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Mixer provides methods for binding devices to a slot, unbinding
 * devices and obtaining a list of slots.
 */
public class Mixer {
    private long sessionHandle;
    private AtomicLong transactionId;
    /**
     * Entries are added in transition and removed in onComplete. One whose transaction never
     * completes stays in the map.
     */
    private HashMap<Long, Runnable> completion;
    private TypedLambda<Boolean> checkThread;

    Mixer(long handle, TypedLambda<Boolean> checkThread) {
        sessionHandle = handle;
        this.checkThread = checkThread;
        transactionId = new AtomicLong(0);
        completion = new HashMap<>();
    }

    /**
     * Binds a device to slot that has been added to the session
     *
     * @param device device that should be bound to a slot
     * @param slotName name of the slot
     * @return false if device or slot isn't valid, true otherwise
     */
    public boolean bind(Device device, String slotName) {
        // A null device throws, while an invalid slot name only returns false.
        if (device == null) {
            throw new IllegalArgumentException("Device cannot be null");
        }

        if (!BroadcastConfiguration.validateSlotName(slotName)) {
            return false;
        }

        // bind, unbind and transition pass true to the thread check. Every other call passes
        // false.
        checkThread.op(true);

        return bind(sessionHandle, device.getTag(), device.getDescriptor().type.ordinal(), slotName);
    }

    /**
     * Unbinds a previously bounded device
     *
     * @param device bounded device that should be unbound
     * @return false if the device is not currently bound or isn't valid, true otherwise
     */
    public boolean unbind(Device device) {
        if (device == null) {
            throw new IllegalArgumentException("Device cannot be null");
        }

        checkThread.op(true);

        return unbind(sessionHandle, device.getTag());
    }

    /**
     * Obtains which slot a device is bound to
     *
     * @param device device that should be queried
     * @return returns slotName if device is bounded to a slot, null otherwise
     */
    public String getDeviceBinding(Device device) {
        if (device == null) {
            throw new IllegalArgumentException("Device cannot be null");
        }

        checkThread.op(false);

        return getDeviceBinding(sessionHandle, device.getTag());
    }

    /**
     * Obtains device that are bound to a slot
     *
     * @param slotName name of the slot that should be queried
     * @return list of all bindings on that slot
     */
    private String[] getSlotBindings(String slotName) {
        if (!BroadcastConfiguration.validateSlotName(slotName)) {
            return new String[0];
        }

        checkThread.op(false);

        String[] bindings = getSlotBinding(sessionHandle, slotName);
        // A null from the native call becomes an empty array, so callers never get null.
        return bindings != null ? bindings : new String[0];
    }

    /**
     * Configure a slot with transition animation
     *
     * @param slotName name of the slot that should be configured
     * @param slot new slot properties which replaces the old configuration
     * @param duration duration of the transition animation
     * @return false if this configuration change isn't valid, true otherwise
     */
    public boolean transition(String slotName, BroadcastConfiguration.Mixer.Slot slot, double duration, Runnable cb) {
        // Unlike the other methods, the thread check runs before slot-name validation, so it
        // applies even when the name is rejected.
        checkThread.op(true);

        if (!BroadcastConfiguration.validateSlotName(slotName)) {
            return false;
        }

        // An id is taken even when no callback is given, so every transition gets its own id,
        // starting at 0.
        long tid = transactionId.getAndIncrement();

        // Without a callback nothing is stored, and completion of this id is ignored.
        if (cb != null) {
            completion.put(tid, cb);
        }

        return transition(sessionHandle, slotName, slot, duration, tid);
    }

    /**
     * Adds a slot to a session's mixer
     *
     * @param slot slot that should be added
     * @return false if a slot with the same name already exists, or the slot properties are invalid
     */
    public boolean addSlot(BroadcastConfiguration.Mixer.Slot slot) {
        checkThread.op(false);

        return addSlot(sessionHandle, slot);
    }

    /**
     * Removes a slot from the session's mixer
     *
     * @param slotName Name of the slot that should be removed
     * @return false if the slot doesn't exist, true otherwise
     */
    public boolean removeSlot(String slotName) {
        if (!BroadcastConfiguration.validateSlotName(slotName)) {
            return false;
        }

        checkThread.op(false);

        return removeSlot(sessionHandle, slotName);
    }

    /**
     * Obtains all the slots that are currently on the session's mixer
     *
     * @return list of slots with each slot's configuration represented in Java object form
     */
    public BroadcastConfiguration.Mixer.Slot[] getSlots() {
        checkThread.op(false);

        return getSlots(sessionHandle);
    }

    /**
     * Runs and then drops the callback for this transaction. Unknown or callback-less ids do
     * nothing. If the callback throws, its entry is not removed.
     */
    private void onComplete(long transactionId) {
        Runnable cb = completion.get(transactionId);
        if (cb != null) {
            cb.run();
            completion.remove(transactionId);
        }
    }

    // Native
    private native boolean bind(long handle, String deviceTag, int type, String slotName);
    private native boolean unbind(long handle, String deviceTag);
    private native String getDeviceBinding(long handle, String deviceTag);
    private native String[] getSlotBinding(long handle, String slotName);
    private native boolean transition(long handle, String slotName, BroadcastConfiguration.Mixer.Slot slot, double duration, long tid);
    private native boolean addSlot(long handle, BroadcastConfiguration.Mixer.Slot slot);
    private native boolean removeSlot(long handle, String slotName);
    private native BroadcastConfiguration.Mixer.Slot[] getSlots(long handle);
}
