/*
 * Holds the user's current machine selections (market, manufacturer, control type, function and
 * type) in one sorted map, with one flag per field marking whether a saved value should be
 * restored. The put methods ignore null and never touch the flags. The remove methods drop the
 * entry and clear its flag. restoreDraft loads the first draft for a model number, copies its five
 * fields into the map, recomputes every flag through initRestoreStatus, and only then hands the
 * draft to the callback.
 */
package com.prirozo.discovery.vo.machine.config

import androidx.lifecycle.LifecycleCoroutineScope
import api.DraftRepository
import com.prirozo.discovery.App
import com.prirozo.discovery.db.DraftRoomDatabase
import com.prirozo.discovery.vo.draft.Draft
import java.util.TreeMap
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.util.AppLogger

class MachineParamsState {
    /**
     * Values are nullable because restoreDraft writes whatever the draft holds, including nulls.
     * If no draft is found, all five keys are set to null rather than removed.
     */
    internal val machineParams = TreeMap<String, String?>()
    var needRestoreMarket = false
    var needRestoreManufacturer = false
    var needRestoreControlType = false
    var needRestoreMachineFunction = false
    var needRestoreMachineType = false

    /**
     * The repository is built on the first restoreDraft call, from the database obtained through
     * the application instance.
     */
    private val draftsRepository by lazy {
        DraftRepository.getInstance(
            DraftRoomDatabase.getDatabase(App.getInstance()).draftDao()
        )
    }

    /**
     * A flag is true only when its key holds a non-empty string. An absent key, a null value or ""
     * all give false; for example, market "" leaves needRestoreMarket false.
     */
    fun initRestoreStatus() {
        needRestoreMarket = machineParams[MARKET].isNullOrEmpty().not()
        needRestoreManufacturer = machineParams[MANUFACTURER].isNullOrEmpty().not()
        needRestoreControlType = machineParams[CONTROL_TYPE].isNullOrEmpty().not()
        needRestoreMachineFunction = machineParams[MACHINE_FUNCTION].isNullOrEmpty().not()
        needRestoreMachineType = machineParams[MACHINE_TYPE].isNullOrEmpty().not()

        AppLogger.logDebug("restoreStatus -> needRestoreMarket: $needRestoreMarket, needRestoreManufacturer: $needRestoreManufacturer, needRestoreControlType: $needRestoreControlType, needRestoreMachineFunction: $needRestoreMachineFunction, needRestoreMachineType: $needRestoreMachineType")
    }

    /**
     * Null input leaves any earlier value in place. An empty string is stored, but
     * initRestoreStatus would treat it as nothing to restore.
     */
    fun putControlType(controlType: String?) {
        controlType?.let {
            AppLogger.logDebug("putControlType: $it")
            machineParams[CONTROL_TYPE] = controlType
        }
    }

    fun putMachineFunction(machineFunction: String?) {
        machineFunction?.let {
            AppLogger.logDebug("putMachineFunction: $it")
            machineParams[MACHINE_FUNCTION] = machineFunction
        }
    }

    fun putMachineType(machineType: String?) {
        machineType?.let {
            AppLogger.logDebug("putMachineType: $it")
            machineParams[MACHINE_TYPE] = machineType
        }
    }

    fun putManufacturer(manufacturer: String?) {
        manufacturer?.let {
            AppLogger.logDebug("putManufacturer: $it")
            machineParams[MANUFACTURER] = manufacturer
        }
    }

    fun putMarket(market: String?) {
        market?.let {
            AppLogger.logDebug("putMarket: $it")
            machineParams[MARKET] = market
        }
    }

    /**
     * Removing also clears the matching flag, which then stays false until initRestoreStatus runs
     * again.
     */
    fun removeControlType() {
        AppLogger.logDebug("removeControlType")
        machineParams.remove(CONTROL_TYPE)
        needRestoreControlType = false
    }

    fun removeMachineFunction() {
        AppLogger.logDebug("removeMachineFunction")
        machineParams.remove(MACHINE_FUNCTION)
        needRestoreMachineFunction = false
    }

    fun removeMachineType() {
        AppLogger.logDebug("removeMachineType")
        machineParams.remove(MACHINE_TYPE)
        needRestoreMachineType = false
    }

    fun removeManufacturer() {
        AppLogger.logDebug("removeManufacturer")
        machineParams.remove(MANUFACTURER)
        needRestoreManufacturer = false
    }

    fun removeMarket() {
        AppLogger.logDebug("removeMarket")
        machineParams.remove(MARKET)
        needRestoreMarket = false
    }

    /**
     * Returns null both when the key was never set and when restoreDraft stored a null for it.
     */
    val selectedControlType get() = machineParams[CONTROL_TYPE]

    val selectedMachineFunction get() = machineParams[MACHINE_FUNCTION]

    val selectedMachineType get() = machineParams[MACHINE_TYPE]

    val selectedManufacturer get() = machineParams[MANUFACTURER]

    val selectedMarket get() = machineParams[MARKET]

    fun restoreDraft(
        modelNumber: String,
        lifecycleScope: LifecycleCoroutineScope,
        callback: (Draft?) -> Unit
    ) {
        lifecycleScope.launch {
            // If the flow emits null, the five keys become null, every flag becomes false and the
            // callback receives null.
            draftsRepository.findFirstByModelNumber(modelNumber).collect { it ->
                machineParams[MARKET] = it?.market
                machineParams[MANUFACTURER] = it?.manufacturer
                machineParams[CONTROL_TYPE] = it?.controlType
                machineParams[MACHINE_FUNCTION] = it?.function
                machineParams[MACHINE_TYPE] = it?.machineType

                AppLogger.logDebug("restoreDraft: $it, machineParams: $machineParams")

                initRestoreStatus()

                // The callback runs after the map and flags are updated, so it can read the
                // selected values. The cancel() that follows cancels only the coroutine started by
                // launch, not lifecycleScope.
                callback.invoke(it)

                // Only the first emitted draft is needed
                cancel()
            }
        }
    }

    companion object {
        /**
         * These keys are private, so other code reaches the entries only through the put, remove
         * and selected members or the internal map.
         */
        private const val MARKET = "market"
        private const val MANUFACTURER = "manufacturer"
        private const val CONTROL_TYPE = "controlType"
        private const val MACHINE_FUNCTION = "machineFunction"
        private const val MACHINE_TYPE = "machineType"
    }
}
