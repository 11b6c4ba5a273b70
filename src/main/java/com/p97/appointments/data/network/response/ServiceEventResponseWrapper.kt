/*
 * Holds one nullable ServiceEventResponse in the property serviceEvent.
 */
package com.p97.appointments.data.network.response

data class ServiceEventResponseWrapper(val serviceEvent: ServiceEventResponse?)
