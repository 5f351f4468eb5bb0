/*
 * Declares one method for injecting dependencies into the given streaming fragment.
 */
package video.joinbits.ui.streaming;

public interface StreamingFragment_GeneratedInjector {
  void injectStreamingFragment(StreamingFragment streamingFragment);
}
