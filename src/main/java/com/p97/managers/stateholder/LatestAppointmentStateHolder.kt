/*
 * Keeps the most recent appointment as observable LiveData. Callers replace it, clear it to null,
 * or update it only when the ids match, and observers read it through the read-only view.
 */
package com.p97.managers.stateholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.p97.appointments.domain.model.Appointment

class LatestAppointmentStateHolder {

    private val _latestAppointment: MutableLiveData<Appointment?> = MutableLiveData(null)
    private val latestAppointment: LiveData<Appointment?> = _latestAppointment

    fun getLatestAppointment(): LiveData<Appointment?> {
        return latestAppointment
    }

    fun update(appointment: Appointment?) {
        _latestAppointment.postValue(appointment)
    }

    fun updateIfCurrent(appointment: Appointment?) {
        // A null held value and a null argument give matching ids, so the post goes ahead. The
        // comparison uses the last value set, so a postValue that the main thread has not yet
        // applied is not seen.
        if (_latestAppointment.value?.id == appointment?.id) {
            _latestAppointment.postValue(appointment)
        }
    }

    fun clear() {
        _latestAppointment.postValue(null)
    }
}
