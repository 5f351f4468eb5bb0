/*
 * Runs the shipping-address screens: it loads saved addresses, adds or deletes one through the
 * repository, suggests addresses while the first line is typed, and fills fields from a chosen
 * place. Each input is its own MutableStateFlow, and they are merged into addressInformationState.
 * Results go out through separate flows: nextScreen for navigation, data for the list,
 * buttonsState, errorMessage, pickupState and predictionAddress. After a successful add, the local
 * user is updated and that job is joined before navigating, so the user is current before a
 * closing sheet ends its scope.
 */
package video.joinbits.ui.home.settings.shipping

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.coroutines.noBehaviourOnException
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.data.repository.user.ShippingAddressRepository
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.settings.ShippingAddress
import video.joinbits.domain.model.shipment.AddressFieldType
import video.joinbits.domain.model.shipment.AddressModel
import video.joinbits.domain.model.shipment.PickupPointState
import video.joinbits.domain.model.shipment.ShippingAddressStep
import video.joinbits.domain.model.shipment.autocomplete.PlaceAutoCompleteModel
import video.joinbits.domain.model.user.UserUpdatedValue
import video.joinbits.domain.repository.user.UserRepository

@HiltViewModel
class ShippingAddressViewModel @Inject constructor(
  internal val shippingAddressRepository: ShippingAddressRepository,
  internal val userRepository: UserRepository,
  private val adjustHelper: AdjustHelper,
) : ViewModel() {
  /**
   * When true, a successful add sets hideContent and navigates to FINISHED instead of LIST_ALL. It
   * is set by setShouldHideAfterCompletion or directly.
   */
  var shouldHideOnComplete: Boolean = false

  /**
   * This has no replay and no buffer, so an emit with no collector is dropped and an emit with
   * collectors waits for them. A navigation step sent while the screen isn't collecting is lost.
   */
  private val _nextScreen =
    MutableSharedFlow<ShippingAddressStep?>()
  val nextScreen: Flow<ShippingAddressStep> =
    _nextScreen
      .asSharedFlow()
      .filterNotNull()

  /**
   * Starts as None and becomes Event only after a successful add in hide-on-complete mode. Nothing
   * here resets it.
   */
  private val _hideContent = MutableStateFlow<Trigger>(Trigger.None)
  val hideContent: StateFlow<Trigger> =
    _hideContent.asStateFlow()

  /**
   * Starts as Loading. Success is set only for a non-empty list, so an empty fetch leaves the
   * previous state. Failures of fetch, add and delete all set Error.
   */
  private val _data: MutableStateFlow<UIState<List<ShippingAddress>>> =
    MutableStateFlow(UIState.Loading)
  val data: StateFlow<UIState<List<ShippingAddress>>> =
    _data.asStateFlow()

  private val _buttonsState: MutableStateFlow<ButtonState> =
    MutableStateFlow(ButtonState.ENABLED)
  val buttonsState: StateFlow<ButtonState> =
    _buttonsState.asStateFlow()

  private val _errorMessage: MutableSharedFlow<String?> =
    MutableSharedFlow()
  /**
   * Throwables with a null message are filtered out, so they show no text.
   */
  val errorMessage =
    _errorMessage
      .asSharedFlow()
      .filterNotNull()

  private val _pickupState: MutableStateFlow<PickupPointState> =
    MutableStateFlow(PickupPointState.Hidden)
  val pickupState: StateFlow<PickupPointState> =
    _pickupState.asStateFlow()

  private val _predictionAddress: MutableStateFlow<List<PlaceAutoCompleteModel>> =
    MutableStateFlow(emptyList())
  val predictionAddress: StateFlow<List<PlaceAutoCompleteModel>> =
    _predictionAddress

  /**
   * Holds the one in-flight autocomplete request so that a newer query or a clear can cancel it.
   */
  private var predictionJob: Job? = null

  private val _fullNameMaxLengthReached = MutableStateFlow(false)
  val fullNameMaxLengthReached: StateFlow<Boolean> = _fullNameMaxLengthReached

  /**
   * Reset to an empty list whenever a selected place fills the address fields.
   */
  internal val _addressMaxLengthReachedModel = MutableStateFlow(AddressMaxLengthReachedModel(emptyList()))
  val addressMaxLengthReachedModel: StateFlow<AddressMaxLengthReachedModel> = _addressMaxLengthReachedModel

  //region User Inputs
  internal val firstName = MutableStateFlow("")
  internal val lastName = MutableStateFlow("")
  // address text and whether it should trigger autocomplete
  internal val addressLine1 = MutableStateFlow("" to true)
  internal val addressLine2 = MutableStateFlow("")
  internal val postalCode = MutableStateFlow("")
  internal val email = MutableStateFlow("")
  internal val phoneNumber = MutableStateFlow("")
  internal val city = MutableStateFlow("")
  /**
   * Both country values default to the device locale when the ViewModel is created. countryIso
   * also limits the autocomplete results.
   */
  internal val countryName =
    MutableStateFlow(Locale.getDefault().displayCountry)
  internal val countryIso =
    MutableStateFlow(Locale.getDefault().country)

  /**
   * The vararg combine passes the values as an untyped array, so the index casts below depend on
   * the order of this argument list. Reordering either list breaks the casts. Until something
   * subscribes, the value stays the empty default AddressModel().
   */
  val addressInformationState: StateFlow<AddressModel> =
    combine<Any, AddressModel>(
      firstName, lastName, email, phoneNumber, addressLine1, addressLine2, postalCode, city, countryName, countryIso
    ) { values ->
      AddressModel(
        values[0] as String,
        values[1] as String,
        values[2] as String,
        values[3] as String,
        (values[4] as Pair<*, *>).first as String,
        values[5] as String,
        values[6] as String,
        values[7] as String,
        values[8] as String,
        values[9] as String
      )
    }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AddressModel())
  //endregion

  init {
    // Only text flagged true reaches autocomplete, so a place filled in with false does not query
    // again. Emptied text clears suggestions at once, before the debounce. After a 500 ms pause, a
    // settled value equal to the previous settled one is skipped: typing "ab", then "abc", then
    // back to "ab" within the pause sends no new request.
    addressLine1
      .filter { (_, shouldFetch) -> shouldFetch }
      .map { (address) -> address }
      .onEach { address ->
        if (address.isEmpty()) clearPrediction() // clear suggestions once the query is emptied
      }
      .debounce(500) // wait for typing to pause before querying
      .distinctUntilChanged()
      .onEach(::fetchAddressAutoComplete)
      .launchIn(viewModelScope)
  }

  /**
   * Each call starts a new collection in viewModelScope. For every emitted list it refreshes the
   * favourite pickup point and the pickup state, then either navigates to the add step (empty) or
   * publishes the list. The viewed event is tracked only on the initial call with no addresses.
   */
  fun fetchShippingAddresses(initialCall: Boolean = false) {
    shippingAddressRepository.getShippingAddresses()
      .flowOn(Dispatchers.IO)
      .onEach { shippingAddresses ->
        userRepository.updateFavoritePickupPoint()

        fetchFavoritePickupSelection(shippingAddresses)

        if (initialCall && shippingAddresses.isEmpty()) {
          adjustHelper.trackAddShippingAddressViewed()
        }

        if (shippingAddresses.isEmpty()) {
          _nextScreen.emit(ShippingAddressStep.ADD_SHIPPING_ADDRESS)
        } else {
          _data.emit(UIState.Success(shippingAddresses))
        }
      }
      .handleErrors { _data.emit(UIState.Error()) }
      .launchIn(viewModelScope)
  }

  /**
   * Reads the input values once, at call time. onStart disables the buttons. catch only sees
   * errors from the repository flow itself: it re-enables the buttons and emits the message. Later
   * errors go to handleErrors.
   */
  fun addAddress() {
    shippingAddressRepository.add(
      firstName = firstName.value,
      lastName = lastName.value,
      address = addressLine1.value.first,
      addressLine2 = addressLine2.value,
      postalCode = postalCode.value,
      city = city.value,
      email = email.value,
      phoneNumber = phoneNumber.value,
      country = countryName.value,
      countryCodeIso2 = countryIso.value
    )
      .onStart { _buttonsState.emit(ButtonState.DISABLED) }
      .catch {
        _buttonsState.emit(ButtonState.ENABLED)
        _errorMessage.emit(it.message)
      }
      .transformLatest(AddAddressFlatMapLatest(this))
      .onEach { shippingAddresses ->
        _buttonsState.emit(ButtonState.ENABLED)

        if (shouldHideOnComplete) _hideContent.value = Trigger.Event

        // The sheet closes on FINISHED and its scope with it: the user is updated and notified first.
        updateLocalUser(UserUpdatedValue.ShippingAddressUpdated(shippingAddresses.firstOrNull())).join()

        _nextScreen.emit(
          when {
            shouldHideOnComplete -> ShippingAddressStep.FINISHED
            else -> ShippingAddressStep.LIST_ALL
          }
        )
      }
      .handleErrors {
        _data.emit(UIState.Error())
        _buttonsState.emit(ButtonState.ENABLED)
      }
      .launchIn(viewModelScope)
  }

  /**
   * After a successful delete, the user's shipping address is set to null and the flow always goes
   * to ADD_SHIPPING_ADDRESS, whatever addresses remain. Unlike addAddress, the user update isn't
   * joined, so navigation may be emitted before the update finishes.
   */
  fun deleteAddress(addressId: String) {
    shippingAddressRepository.delete(addressId)
      .onStart { _buttonsState.emit(ButtonState.DISABLED) }
      .catch {
        _buttonsState.emit(ButtonState.ENABLED)
        _errorMessage.emit(it.message)
      }
      .transformLatest(DeleteAddressFlatMapLatest(this))
      .onEach {
        userRepository.updateFavoritePickupPoint()
        _buttonsState.emit(ButtonState.ENABLED)

        updateLocalUser(UserUpdatedValue.ShippingAddressUpdated(null))

        _nextScreen.emit(ShippingAddressStep.ADD_SHIPPING_ADDRESS)
      }
      .handleErrors {
        _data.emit(UIState.Error())
        _buttonsState.emit(ButtonState.ENABLED)
      }
      .launchIn(viewModelScope)
  }

  /**
   * Returns the launched Job so callers can join it. Every model that getUserInformation emits is
   * copied with the update and passed on, until that flow completes.
   */
  private fun updateLocalUser(userUpdatedValue: UserUpdatedValue) =
    viewModelScope.launch(noBehaviourOnException) {
      userRepository.getUserInformation().onEach { model ->
        persistAndNotifyUser(model.copyWith(userUpdatedValue), userUpdatedValue)
      }.collect()
    }

  /**
   * all() is true for an empty list, so no addresses still leads to a pickup-point query. A null
   * pickup point and a failed query both give Empty.
   */
  private fun fetchFavoritePickupSelection(shippingAddresses: List<ShippingAddress>) {
    // Pickup points are only offered when every address is in France or Belgium
    if (!shippingAddresses.all { it.countryCodeIso2 == "FR" || it.countryCodeIso2 == "BE" }) {
      viewModelScope.launch {
        _pickupState.emit(PickupPointState.Hidden)
      }
    } else {
      userRepository.shouldUpdateFavoritePickupPoint()
        .onEach { pickupPointModel ->
          _pickupState.emit(
            pickupPointModel?.let {
              PickupPointState.Selected(it)
            } ?: PickupPointState.Empty
          )
        }
        .catch { _pickupState.emit(PickupPointState.Empty) }
        .launchIn(viewModelScope)
    }
  }

  /**
   * ensureActive after the suspending call stops a cancelled request from emitting. Without it, an
   * older, slower query could overwrite newer suggestions or refill the list after a clear.
   */
  private fun fetchAddressAutoComplete(query: String) {
    predictionJob?.cancel()
    predictionJob = viewModelScope.launch {
      val prediction =
        shippingAddressRepository.getPlacePredictions(
          query = query,
          restrictedCountryIso = countryIso.value
        )

      ensureActive()
      _predictionAddress.emit(prediction)
    }
  }

  /**
   * Cancelling first keeps an in-flight request from refilling the list just emptied.
   */
  private fun clearPrediction() {
    predictionJob?.cancel()
    _predictionAddress.value = emptyList()
  }

  fun updateAddressField(addressFieldType: AddressFieldType, value: String) {
    viewModelScope.launch {
      updateAddressFieldValue(addressFieldType, value)
    }
  }

  // Fills the address fields from the selected autocomplete place
  fun fetchSelectedPlacesInformation(placeId: String) {
    viewModelScope.launch {
      shippingAddressRepository.getLocationFromPlace(placeId)?.also {
        _addressMaxLengthReachedModel.value = AddressMaxLengthReachedModel(emptyList())
        addressLine1.emit(it.address to false)
        city.emit(it.city)
        postalCode.emit(it.postalCode)
      }

      clearPrediction()
      prefillUserInfo()

      _nextScreen.emit(ShippingAddressStep.VERIFY_INFORMATION)
    }
  }

  /**
   * Runs in its own coroutine, so VERIFY_INFORMATION can be emitted before the names and email are
   * filled. Any names or email already typed are overwritten with the stored values, or with empty
   * text where those are null.
   */
  private fun prefillUserInfo() {
    viewModelScope.launch {
      val userInfo = userRepository.getLocalUser()

      firstName.emit(
        userInfo.firstName.orEmpty()
      )

      lastName.emit(
        userInfo.lastName.orEmpty()
      )

      email.emit(
        userInfo.email.orEmpty()
      )
    }
  }

  /**
   * A null argument keeps the current value. The first name is capped at 31 characters, and the
   * last name gets whatever is left of 31. Example: a 9-character first name leaves 22 for the
   * last name, and the full name is 9 + 1 + 22 = 32, so the flag is set. With a 31-character first
   * name, the last name becomes empty and "first " is still 32 long, so the flag is set.
   */
  internal suspend fun updateName(firstName: String? = null, lastName: String? = null) {
    val firstNames = (firstName ?: this.firstName.value)
      .take(
        31
      )

    val lastName = (lastName ?: this.lastName.value)
      .let {
        if (it.isEmpty()) return@let it
        it.take(
          31 - firstNames.length
        )
      }

    this.firstName.emit(firstNames)
    this.lastName.emit(lastName)

    // Flag when the combined full name hits the length limit
    _fullNameMaxLengthReached.value =
      (firstNames + " " + lastName).length >= 32
  }

  /**
   * Enabling hide mode tracks the add-address view here, separately from the initialCall tracking
   * in fetchShippingAddresses.
   */
  fun setShouldHideAfterCompletion(shouldHideOnComplete: Boolean) {
    this.shouldHideOnComplete = shouldHideOnComplete

    if (shouldHideOnComplete) adjustHelper.trackAddShippingAddressViewed()
  }

  /**
   * These match the literal codes checked in fetchFavoritePickupSelection.
   */
  companion object {
    const val BELGIUM_COUNTRY_ISO = "BE"
    const val FRANCE_COUNTRY_ISO = "FR"
  }
}
