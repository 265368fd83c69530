/*
 * Holds a set of named filter values as string pairs and turns them into one JSON object for a
 * request, or null when nothing is set. Setters store a value only when it is non-null, and
 * removers drop the key and clear its restore flag. After values are loaded, initRestoreStatus
 * marks which of five filters hold a non-empty value so later code can reapply them. The flags are
 * plain vars that callers may read or clear. Model number and certification status take part in
 * the JSON but have no restore flag.
 */
package com.prirozo.discovery.vo.machine.config

import android.text.TextUtils

import com.google.gson.Gson

import java.util.TreeMap

import app.util.AppLogger

class RefineParamsState {

    companion object {
        private const val KEY_MARKET = "market"
        private const val KEY_MANUFACTURER = "manufacturer"
        private const val KEY_CONTROL_TYPE = "control_type"
        private const val KEY_MACHINE_FUNCTION = "machine_function"
        private const val KEY_MACHINE_TYPE = "machine_type"
        private const val KEY_MODEL_NO = "model_number"
        private const val KEY_CERTIFICATION_STATUS = "status"
    }

    /**
     * Sorted by key, so the JSON key order is stable: setting market "EU" and manufacturer "X"
     * yields {"manufacturer":"X","market":"EU"} whatever the call order.
     */
    private val refineParams = TreeMap<String, String>()

    val selectedMarket: String? get() = refineParams[KEY_MARKET]

    val selectedManufacturer: String? get() = refineParams[KEY_MANUFACTURER]

    val selectedControlType: String? get() = refineParams[KEY_CONTROL_TYPE]

    val selectedMachineFunction: String? get() = refineParams[KEY_MACHINE_FUNCTION]

    val selectedMachineType: String? get() = refineParams[KEY_MACHINE_TYPE]

    var needRestoreMarket = false
    var needRestoreManufacturer = false
    var needRestoreControlType = false
    var needRestoreMachineFunction = false
    var needRestoreMachineType = false

    /**
     * Returns null, not "{}", for an empty map, so callers can tell that no filter is set.
     */
    fun generateRefineParams(): String? {
        return if (refineParams.isEmpty()) {
            null
        } else {
            Gson().toJson(refineParams)
        }
    }

    /**
     * A key that is missing or maps to an empty string leaves its flag false. This overwrites all
     * five flags, so any flag set by hand before is lost.
     */
    fun initRestoreStatus() {
        needRestoreMarket = !TextUtils.isEmpty(refineParams[KEY_MARKET])
        needRestoreManufacturer = !TextUtils.isEmpty(refineParams[KEY_MANUFACTURER])
        needRestoreControlType = !TextUtils.isEmpty(refineParams[KEY_CONTROL_TYPE])
        needRestoreMachineFunction = !TextUtils.isEmpty(refineParams[KEY_MACHINE_FUNCTION])
        needRestoreMachineType = !TextUtils.isEmpty(refineParams[KEY_MACHINE_TYPE])
    }

    fun putCertificationStatus(cert: String?) {
        if (null != cert) {
            refineParams[KEY_CERTIFICATION_STATUS] = cert
        }
    }

    fun removeCertificationStatus() {
        refineParams.remove(KEY_CERTIFICATION_STATUS)
    }

    /**
     * A null argument is ignored and keeps any earlier value; only removeMarket deletes it. The
     * same holds for the other put methods except putModelNumber.
     */
    fun putMarket(market: String?) {
        if (null != market) {
            AppLogger.logDebug("putMarket: $market")
            refineParams[KEY_MARKET] = market
        }
    }

    fun removeMarket() {
        AppLogger.logDebug("removeMarket")
        refineParams.remove(KEY_MARKET)
        needRestoreMarket = false
    }

    fun putManufacturer(manufacturer: String?) {
        if (null != manufacturer) {
            AppLogger.logDebug("putManufacturer: $manufacturer")
            refineParams[KEY_MANUFACTURER] = manufacturer
        }
    }

    fun removeManufacturer() {
        AppLogger.logDebug("removeManufacturer")
        refineParams.remove(KEY_MANUFACTURER)
        needRestoreManufacturer = false
    }

    fun putControlType(type: String?) {
        if (null != type) {
            AppLogger.logDebug("putControlType: $type")
            refineParams[KEY_CONTROL_TYPE] = type
        }
    }

    fun removeControlType() {
        AppLogger.logDebug("removeControlType")
        refineParams.remove(KEY_CONTROL_TYPE)
        needRestoreControlType = false
    }

    fun putMachineFunction(machineFunction: String?) {
        if (null != machineFunction) {
            AppLogger.logDebug("putMachineFunction: $machineFunction")
            refineParams[KEY_MACHINE_FUNCTION] = machineFunction
        }
    }

    fun removeMachineFunction() {
        AppLogger.logDebug("removeMachineFunction")
        refineParams.remove(KEY_MACHINE_FUNCTION)
        needRestoreMachineFunction = false
    }

    fun putMachineType(type: String?) {
        if (null != type) {
            AppLogger.logDebug("putMachineType: $type")
            refineParams[KEY_MACHINE_TYPE] = type
        }
    }

    fun removeMachineType() {
        AppLogger.logDebug("removeMachineType")
        refineParams.remove(KEY_MACHINE_TYPE)
        needRestoreMachineType = false
    }

    /**
     * Unlike the other setters, null or blank input removes the key, so "  " clears a stored model
     * number.
     */
    fun putModelNumber(modelNumber: String?) {
        if (modelNumber.isNullOrBlank()) {
            refineParams.remove(KEY_MODEL_NO)
        } else {
            refineParams[KEY_MODEL_NO] = modelNumber
        }
    }

}
