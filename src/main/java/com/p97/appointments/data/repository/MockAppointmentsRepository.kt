package com.p97.appointments.data.repository

import android.app.Application
import android.location.Location
import com.p97.appointments.data.mapper.toDomain
import com.p97.appointments.data.network.response.DestinationSiteResponse
import com.p97.appointments.data.network.response.DockResponse
import com.p97.appointments.data.network.response.DoorResponse
import com.p97.appointments.data.network.response.FleetTenantResponse
import com.p97.appointments.data.network.response.LoadItemResponse
import com.p97.appointments.data.network.response.LoadPartnerResponse
import com.p97.appointments.data.network.response.LoadResponse
import com.p97.appointments.data.network.response.OriginSiteResponse
import com.p97.appointments.data.network.response.ServiceEventResponse
import com.p97.appointments.data.network.response.ServiceEventResponseWrapper
import com.p97.appointments.data.network.response.ServiceEventStatusResponse
import com.p97.appointments.data.network.response.SiteResponse
import com.p97.appointments.data.network.response.TenantResponse
import com.p97.appointments.data.network.response.TrailerResponse
import com.p97.appointments.data.network.response.UserResponse
import com.p97.appointments.domain.model.Appointment
import com.p97.appointments.domain.model.Invoice
import com.p97.appointments.domain.model.InvoiceItem
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.base.BaseRepository
import com.p97.common.data.ResultWrapper
import kotlinx.coroutines.delay

class MockAppointmentsRepository(
    application: Application
) : BaseRepository(application), IAppointmentsRepository {

    /**
     * Keyed by service event id, not appointmentId. For example, getAppointment(1) finds the event
     * whose appointmentId is 101, and getAppointment(101) returns an error.
     */
    private val serviceEvents: MutableMap<Long, ServiceEventResponseWrapper> = mutableMapOf()
    /**
     * Milliseconds passed to delay(). The coroutine suspends rather than blocking a thread, so
     * each call takes at least 1.5 s.
     */
    private val requestDelay = 1500L

    /**
     * Seeds two events, both starting with the single status New.
     */
    init {
        val event1 = ServiceEventResponse(
            id = 1L,
            appointmentId = 101L,
            displayId = "PA-1",
            nbrOrExternalCode = "PSE-1",
            providerId = 10L,
            providerName = "Provider A",
            originStorageFacilityId = 1001L,
            scheduledDate = "2024-07-06",
            startTime = "08:00",
            endTime = "09:30",
            scheduleStartTime = "07:50",
            scheduleEndTime = "09:40",
            flowType = "Unload",
            statuses = listOf(ServiceEventStatusResponse.New),
            originLoad = LoadResponse(
                id = 5001L,
                displayId = "PL-5001",
                statuses = listOf("Created"),
                createdByUser = UserResponse(
                    id = "U-1",
                    firstName = "John",
                    lastName = "Doe",
                    mobileNumber = "+123456789",
                    emailAddress = "john@example.com"
                ),
                ownedByTenant = TenantResponse(
                    id = "T-1",
                    name = "Tenant A"
                ),
                ownedByFleet = FleetTenantResponse(
                    id = "FT-1",
                    name = "FleetTenant A"
                ),
                purchaseOrderNumbers = listOf("PO1", "PO2"),
                originSite = OriginSiteResponse(
                    id = "OS-1",
                    displayId = "POS-1",
                    name = "Origin Site",
                    longitude = "10.0",
                    latitude = "20.0",
                    addressText = "Origin Address"
                ),
                destinationSite = DestinationSiteResponse(
                    id = "DS-1",
                    displayId = "PDS-1",
                    name = "Dest Site",
                    longitude = "11.0",
                    latitude = "21.0",
                    addressText = "Dest Address"
                ),
                trailerRef = TrailerResponse(
                    name = "Trailer A",
                    identifier = "TR-001"
                ),
                scheduledOnDateTime = "2025-07-07T15:51:53Z",
                scheduledByName = "ALE User",
                compartmentDetails = null,
                items = listOf(
                    LoadItemResponse(
                        id = 1L,
                        sku = "ITEM-1",
                        name = "Item 1 Desc",
                        quantity = 10
                    )
                ),
                involvedPartners = listOf(
                    LoadPartnerResponse(
                        id = 1L,
                        name = "Partner 1",
                        organizationRole = "Receiver",
                        nbrOrExternalCode = "P-1"
                    ),
                    LoadPartnerResponse(
                        id = 2L,
                        name = "Partner 2",
                        organizationRole = "Carrier",
                        nbrOrExternalCode = "P-2"
                    ),
                    LoadPartnerResponse(
                        id = 3L,
                        name = "Partner 3",
                        organizationRole = "Shipper",
                        nbrOrExternalCode = "P-3"
                    )
                ),
                linkedServiceEvents = null,
                labels = null
            ),
            assignedDock = DockResponse(
                id = "D-1",
                name = "Dock A"
            ),
            assignedDoor = DoorResponse(
                id = "DO-1",
                name = "Door A"
            ),
            assignedSite = SiteResponse(
                id = "S-1",
                displayId = "PS-1",
                name = "Main Site",
                longitude = "10.1",
                latitude = "20.2",
                addressText = "123 Main St"
            ),
            createdOn = "2025-07-07T15:51:53Z",
            createdBy = "ALE User",
            updatedOn = "2025-07-07T15:51:53Z",
            updatedBy = null,
        )

        val event2 = ServiceEventResponse(
            id = 2L,
            appointmentId = 102L,
            displayId = "PA-2",
            nbrOrExternalCode = "PSE-2",
            providerId = 20L,
            providerName = "Provider B",
            originStorageFacilityId = 1002L,
            scheduledDate = "2024-07-07",
            startTime = "10:00",
            endTime = "11:30",
            scheduleStartTime = "09:50",
            scheduleEndTime = "11:45",
            flowType = "Load",
            statuses = listOf(ServiceEventStatusResponse.New),
            originLoad = LoadResponse(
                id = 5002L,
                displayId = "PL-5002",
                statuses = listOf("Scheduled"),
                createdByUser = UserResponse(
                    id = "U-2",
                    firstName = "Alice",
                    lastName = "Smith",
                    mobileNumber = "+987654321",
                    emailAddress = "alice@example.com"
                ),
                ownedByTenant = TenantResponse(
                    id = "T-2",
                    name = "Tenant B"
                ),
                ownedByFleet = FleetTenantResponse(
                    id = "FT-2",
                    name = "FleetTenant B"
                ),
                originSite = OriginSiteResponse(
                    id = "OS-2",
                    displayId = "POS-2",
                    name = "Origin Site B",
                    longitude = "12.0",
                    latitude = "22.0",
                    addressText = "Origin B Address"
                ),
                destinationSite = DestinationSiteResponse(
                    id = "DS-2",
                    displayId = "PDS-2",
                    name = "Dest Site B",
                    longitude = "13.0",
                    latitude = "23.0",
                    addressText = "Dest B Address"
                ),
                trailerRef = TrailerResponse(
                    name = "Trailer B",
                    identifier = "TR-002"
                ),
                scheduledOnDateTime = "2024-07-06",
                scheduledByName = "System",
                compartmentDetails = null,
                items = listOf(
                    LoadItemResponse(
                        id = 2L,
                        sku = "ITEM-2",
                        name = "Item 2 Desc",
                        quantity = 5
                    )
                ),
                involvedPartners = listOf(
                    LoadPartnerResponse(
                        id = 1L,
                        name = "Partner 1",
                        organizationRole = "Receiver",
                        nbrOrExternalCode = "P-1"
                    )
                ),
                linkedServiceEvents = null,
                labels = null
            ),
            assignedDock = DockResponse(
                id = "D-2",
                name = "Dock B"
            ),
            assignedDoor = DoorResponse(
                id = "DO-2",
                name = "Door B"
            ),
            assignedSite = SiteResponse(
                id = "S-2",
                displayId = "PS-2",
                name = "Secondary Site",
                longitude = "12.1",
                latitude = "22.2",
                addressText = "456 Second St"
            ),
            createdOn = "2024-07-06",
            createdBy = "System",
            updatedOn = null,
            updatedBy = null
        )

        // Each key must equal the event's own id so that lookups by id find it.
        serviceEvents[1L] = ServiceEventResponseWrapper(serviceEvent = event1)
        serviceEvents[2L] = ServiceEventResponseWrapper(serviceEvent = event2)
    }

    override suspend fun getLatestAppointment(): ResultWrapper<Appointment> {
        // mutableMapOf keeps insertion order, so this is always the event stored first (key 1).
        // Replacing the value for an existing key keeps its position, so the event stays first
        // after a confirm or reject.
        val firstWrapper = serviceEvents.values.firstOrNull()
        // The lookup runs before the delay, so the reply reflects the map as it stood when the
        // call began.
        delay(requestDelay)
        // An error is returned both when the map is empty and when the first wrapper holds no
        // serviceEvent.
        return firstWrapper?.serviceEvent?.let {
            ResultWrapper.Success(it.toDomain())
        } ?: ResultWrapper.Error("No events available")
    }

    override suspend fun getAppointment(id: Long): ResultWrapper<Appointment> {
        // An unknown id gives a null wrapper and ends in the error branch; it never throws.
        val wrapper = serviceEvents[id]
        delay(requestDelay)
        return wrapper?.serviceEvent?.let {
            ResultWrapper.Success(it.toDomain())
        } ?: ResultWrapper.Error("Event not found")
    }

    /**
     * Replaces the whole status list with just Confirmed instead of appending. Confirming twice is
     * therefore idempotent, and confirming a rejected event turns it into Confirmed.
     */
    override suspend fun confirmAppointment(id: Long, location: Location?): ResultWrapper<Appointment> {
        val wrapper = serviceEvents[id]
        // The map is written only after the delay. If the coroutine is cancelled while waiting,
        // the stored status stays unchanged.
        delay(requestDelay)
        val event = wrapper?.serviceEvent

        // Both checks are needed. The wrapper is null for an unknown id, and the event is null
        // when a stored wrapper carries none.
        return if (wrapper != null && event != null) {
            val updatedEvent = event.copy(
                statuses = listOf(ServiceEventStatusResponse.Confirmed)
            )
            // copy() changes only serviceEvent and keeps every other field of the stored wrapper.
            val updatedWrapper = wrapper.copy(serviceEvent = updatedEvent)
            // Putting a value under an existing key keeps the entry's place in iteration order.
            serviceEvents[id] = updatedWrapper
            // The !! cannot fail here, because serviceEvent was just set to the non-null
            // updatedEvent.
            ResultWrapper.Success(updatedWrapper.serviceEvent!!.toDomain())
        } else {
            ResultWrapper.Error("Event not found")
        }
    }

    /**
     * Mirrors confirmAppointment but stores only Rejected. It replaces any earlier status,
     * including Confirmed.
     */
    override suspend fun rejectAppointment(id: Long): ResultWrapper<Appointment> {
        val wrapper = serviceEvents[id]
        delay(requestDelay)
        val event = wrapper?.serviceEvent

        return if (wrapper != null && event != null) {
            val updatedEvent = event.copy(
                statuses = listOf(ServiceEventStatusResponse.Rejected)
            )
            val updatedWrapper = wrapper.copy(serviceEvent = updatedEvent)
            serviceEvents[id] = updatedWrapper
            ResultWrapper.Success(updatedWrapper.serviceEvent!!.toDomain())
        } else {
            ResultWrapper.Error("Event not found")
        }
    }

    override suspend fun getInvoice(id: Long): ResultWrapper<Invoice> {
        // Unlike the other reads, this delay comes before the lookup, so the search sees any
        // change made while waiting.
        delay(requestDelay)

        // Find service event that has the requested invoice ID
        val serviceEventWrapper = serviceEvents.values.firstOrNull {
            // Linear scan in insertion order. If two events share an invoiceId, the one stored
            // first wins.
            it.serviceEvent?.invoiceId == id
        }

        val serviceEvent = serviceEventWrapper?.serviceEvent
        // Both a matching wrapper and a non-null invoiceId are required. Otherwise the call
        // reports "Invoice not found".
        return if (serviceEvent != null && serviceEvent.invoiceId != null) {
            // Create mock invoice items
            val invoiceItems = listOf(
                InvoiceItem(
                    id = 1L,
                    invoiceId = serviceEvent.invoiceId!!,
                    lineNbr = 1,
                    itemCode = "SVC-FEE",
                    itemDescription = "Service Fee",
                    itemValue = 100.0f,
                    quantity = 1,
                    computedAmount = 100.0f
                ),
                InvoiceItem(
                    id = 2L,
                    invoiceId = serviceEvent.invoiceId!!,
                    lineNbr = 2,
                    itemCode = "ADDITIONAL",
                    itemDescription = "Additional Charges",
                    itemValue = 50.0f,
                    quantity = 2,
                    computedAmount = 100.0f
                )
            )

            // Ids are derived from invoiceId; for example, invoiceId 7 gives "INV-7" and "TX-7".
            // In each item, computedAmount equals itemValue × quantity: 100 × 1 = 100 and 50 × 2 =
            // 100. The audit fields are taken from the service event.
            val invoice = Invoice(
                id = serviceEvent.invoiceId!!,
                invoiceDisplayId = "INV-${serviceEvent.invoiceId}",
                invoiceDate = "2025-07-07",
                invoiceStatuses = listOf("Created", "Pending"),
                originServiceEvent = serviceEvent.toDomain(),
                originSOrPOLoads = null,
                items = invoiceItems,
                invoiceCurrency = "USD",
                totalInvoiceAmount = 100.0f,
                userPaymentTransactionId = "TX-${serviceEvent.invoiceId}",
                createdOn = serviceEvent.createdOn,
                createdBy = serviceEvent.createdBy,
                updatedOn = serviceEvent.updatedOn,
                updatedBy = serviceEvent.updatedBy
            )

            ResultWrapper.Success(invoice)
        } else {
            ResultWrapper.Error("Invoice not found")
        }
    }

    override suspend fun payForInvoice(invoiceId: Long, userPaymentSourceId: Int, fundingProviderName: String?): ResultWrapper<Invoice> {
        TODO("Not yet implemented")
    }
}
