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

/**
 * Implements IAppointmentsRepository on BaseRepository, which receives the Application. The map
 * below is the only state the overridden methods share.
 */
class MockAppointmentsRepository(
    application: Application
) : BaseRepository(application), IAppointmentsRepository {

    /**
     * Keyed by service event id, not loadId. For example, getAppointment(1) finds the event
     * whose loadId is 101, and getAppointment(101) returns an error.
     */
    private val serviceEvents: MutableMap<Long, ServiceEventResponseWrapper> = mutableMapOf()
    /**
     * Milliseconds, as kotlinx.coroutines.delay expects, so each call suspends for 1.5 seconds.
     * delay suspends the coroutine and does not block its thread.
     */
    private val requestDelay = 1500L

    /**
     * Builds both events and registers them under keys 1 and 2. The map is filled once here, and
     * no method adds or removes keys, so only ids 1 and 2 ever resolve.
     */
    init {
        // Event 1 starts with the single status New and carries invoiceId 1001. The event's loadId
        // 101 differs from its nested load's loadId 5001, so the two ids do not refer to each
        // other. It has three load partners and two partnerPoNumbers.
        val event1 = ServiceEventResponse(
            serviceEventId = 1L,
            loadId = 101L,
            partnerAppointmentId = "PA-1",
            partnerServiceEventId = "PSE-1",
            serviceProviderId = 10L,
            serviceProviderName = "Provider A",
            invoiceId = 1001L,
            serviceDate = "2024-07-06",
            serviceStart = "08:00",
            serviceEnd = "09:30",
            gateIn = "07:50",
            gateOut = "09:40",
            serviceType = "Unload",
            serviceEventStatuses = listOf(ServiceEventStatusResponse.New),
            load = LoadResponse(
                loadId = 5001L,
                partnerLoadId = "PL-5001",
                loadPhase = listOf("Created"),
                user = UserResponse(
                    userId = "U-1",
                    userFirstName = "John",
                    userLastName = "Doe",
                    phoneNumber = "+123456789",
                    email = "john@example.com"
                ),
                tenant = TenantResponse(
                    tenantId = "T-1",
                    name = "Tenant A"
                ),
                fleetTenant = FleetTenantResponse(
                    tenantId = "FT-1",
                    name = "FleetTenant A"
                ),
                partnerPoNumbers = listOf("PO1", "PO2"),
                originSite = OriginSiteResponse(
                    siteId = "OS-1",
                    partnerSiteId = "POS-1",
                    name = "Origin Site",
                    longitude = "10.0",
                    latitude = "20.0",
                    address = "Origin Address"
                ),
                destinationSite = DestinationSiteResponse(
                    siteId = "DS-1",
                    partnerSiteId = "PDS-1",
                    name = "Dest Site",
                    longitude = "11.0",
                    latitude = "21.0",
                    address = "Dest Address"
                ),
                trailer = TrailerResponse(
                    name = "Trailer A",
                    trailerNumber = "TR-001"
                ),
                createdOn = "2025-07-07T15:51:53Z",
                createdBy = "ALE User",
                updatedOn = null,
                loadItems = listOf(
                    LoadItemResponse(
                        lineLoadItemId = 1L,
                        itemCode = "ITEM-1",
                        itemDescription = "Item 1 Desc",
                        quantity = 10
                    )
                ),
                loadPartners = listOf(
                    LoadPartnerResponse(
                        loadPartnerId = 1L,
                        name = "Partner 1",
                        partnerType = "Receiver",
                        partnerId = "P-1"
                    ),
                    LoadPartnerResponse(
                        loadPartnerId = 2L,
                        name = "Partner 2",
                        partnerType = "Carrier",
                        partnerId = "P-2"
                    ),
                    LoadPartnerResponse(
                        loadPartnerId = 3L,
                        name = "Partner 3",
                        partnerType = "Shipper",
                        partnerId = "P-3"
                    )
                ),
                updatedBy = null,
                poList = null
            ),
            dock = DockResponse(
                partnerDockId = "D-1",
                name = "Dock A"
            ),
            door = DoorResponse(
                partnerDoorId = "DO-1",
                name = "Door A"
            ),
            site = SiteResponse(
                siteId = "S-1",
                partnerSiteId = "PS-1",
                name = "Main Site",
                longitude = "10.1",
                latitude = "20.2",
                address = "123 Main St"
            ),
            createdOn = "2025-07-07T15:51:53Z",
            createdBy = "ALE User",
            updatedOn = "2025-07-07T15:51:53Z",
            updatedBy = null,
        )

        // Event 2 differs from event 1 in its ids, times and texts. It carries invoiceId 1002 and
        // a single load partner, and it gives no partnerPoNumbers argument, so that field takes
        // whatever default LoadResponse declares.
        val event2 = ServiceEventResponse(
            serviceEventId = 2L,
            loadId = 102L,
            partnerAppointmentId = "PA-2",
            partnerServiceEventId = "PSE-2",
            serviceProviderId = 20L,
            serviceProviderName = "Provider B",
            invoiceId = 1002L,
            serviceDate = "2024-07-07",
            serviceStart = "10:00",
            serviceEnd = "11:30",
            gateIn = "09:50",
            gateOut = "11:45",
            serviceType = "Load",
            serviceEventStatuses = listOf(ServiceEventStatusResponse.New),
            load = LoadResponse(
                loadId = 5002L,
                partnerLoadId = "PL-5002",
                loadPhase = listOf("Scheduled"),
                user = UserResponse(
                    userId = "U-2",
                    userFirstName = "Alice",
                    userLastName = "Smith",
                    phoneNumber = "+987654321",
                    email = "alice@example.com"
                ),
                tenant = TenantResponse(
                    tenantId = "T-2",
                    name = "Tenant B"
                ),
                fleetTenant = FleetTenantResponse(
                    tenantId = "FT-2",
                    name = "FleetTenant B"
                ),
                originSite = OriginSiteResponse(
                    siteId = "OS-2",
                    partnerSiteId = "POS-2",
                    name = "Origin Site B",
                    longitude = "12.0",
                    latitude = "22.0",
                    address = "Origin B Address"
                ),
                destinationSite = DestinationSiteResponse(
                    siteId = "DS-2",
                    partnerSiteId = "PDS-2",
                    name = "Dest Site B",
                    longitude = "13.0",
                    latitude = "23.0",
                    address = "Dest B Address"
                ),
                trailer = TrailerResponse(
                    name = "Trailer B",
                    trailerNumber = "TR-002"
                ),
                createdOn = "2024-07-06",
                createdBy = "System",
                updatedOn = null,
                loadItems = listOf(
                    LoadItemResponse(
                        lineLoadItemId = 2L,
                        itemCode = "ITEM-2",
                        itemDescription = "Item 2 Desc",
                        quantity = 5
                    )
                ),
                loadPartners = listOf(
                    LoadPartnerResponse(
                        loadPartnerId = 1L,
                        name = "Partner 1",
                        partnerType = "Receiver",
                        partnerId = "P-1"
                    )
                ),
                updatedBy = null,
                poList = null
            ),
            dock = DockResponse(
                partnerDockId = "D-2",
                name = "Dock B"
            ),
            door = DoorResponse(
                partnerDoorId = "DO-2",
                name = "Door B"
            ),
            site = SiteResponse(
                siteId = "S-2",
                partnerSiteId = "PS-2",
                name = "Secondary Site",
                longitude = "12.1",
                latitude = "22.2",
                address = "456 Second St"
            ),
            createdOn = "2024-07-06",
            createdBy = "System",
            updatedOn = null,
            updatedBy = null
        )

        // These keys are written by hand to match each event's serviceEventId. If a key and its id
        // differed, getAppointment would return an event whose own id does not match the one
        // requested.
        serviceEvents[1L] = ServiceEventResponseWrapper(serviceEvent = event1)
        serviceEvents[2L] = ServiceEventResponseWrapper(serviceEvent = event2)
    }

    /**
     * "Latest" is decided by map order, not by any date. mutableMapOf keeps insertion order, and
     * replacing the value of an existing key keeps its position. Both confirm and reject only
     * replace, so this always returns the entry under key 1, with any status change made to it.
     */
    override suspend fun getLatestAppointment(): ResultWrapper<Appointment> {
        // The entry is read before the delay. A confirm or reject that finishes during the
        // 1.5-second wait is therefore not reflected in this result.
        val firstWrapper = serviceEvents.values.firstOrNull()
        delay(requestDelay)
        // A missing wrapper and a wrapper whose serviceEvent is null both fall through to the same
        // Error.
        return firstWrapper?.serviceEvent?.let {
            ResultWrapper.Success(it.toDomain())
        } ?: ResultWrapper.Error("No events available")
    }

    /**
     * Looks up the event by map key, that is, by serviceEventId. For example, getAppointment(2)
     * returns event 2, and getAppointment(3) returns "Event not found" after the full delay.
     */
    override suspend fun getAppointment(id: Long): ResultWrapper<Appointment> {
        val wrapper = serviceEvents[id]
        delay(requestDelay)
        return wrapper?.serviceEvent?.let {
            ResultWrapper.Success(it.toDomain())
        } ?: ResultWrapper.Error("Event not found")
    }

    /**
     * The location argument is not read. For example, confirmAppointment(2) changes event 2's
     * statuses from [New] to [Confirmed], and a later getAppointment(2) returns Confirmed. The
     * whole list is replaced, not appended to.
     */
    override suspend fun confirmAppointment(id: Long, location: Location?): ResultWrapper<Appointment> {
        val wrapper = serviceEvents[id]
        delay(requestDelay)
        val event = wrapper?.serviceEvent

        // Both the wrapper and its event must be present. A wrapper holding a null event yields
        // Error, and the map is left unchanged.
        return if (wrapper != null && event != null) {
            val updatedEvent = event.copy(
                serviceEventStatuses = listOf(ServiceEventStatusResponse.Confirmed)
            )
            // Copying the wrapper keeps any other wrapper fields and swaps in only the updated
            // event.
            val updatedWrapper = wrapper.copy(serviceEvent = updatedEvent)
            serviceEvents[id] = updatedWrapper
            // The !! cannot fail here, because updatedEvent was just stored as a non-null value.
            ResultWrapper.Success(updatedWrapper.serviceEvent!!.toDomain())
        } else {
            ResultWrapper.Error("Event not found")
        }
    }

    /**
     * Works like confirmAppointment but sets [Rejected]. No transition is checked, so a later
     * confirm overwrites Rejected with Confirmed, and the reverse also holds.
     */
    override suspend fun rejectAppointment(id: Long): ResultWrapper<Appointment> {
        val wrapper = serviceEvents[id]
        delay(requestDelay)
        val event = wrapper?.serviceEvent

        return if (wrapper != null && event != null) {
            val updatedEvent = event.copy(
                serviceEventStatuses = listOf(ServiceEventStatusResponse.Rejected)
            )
            val updatedWrapper = wrapper.copy(serviceEvent = updatedEvent)
            serviceEvents[id] = updatedWrapper
            ResultWrapper.Success(updatedWrapper.serviceEvent!!.toDomain())
        } else {
            ResultWrapper.Error("Event not found")
        }
    }

    /**
     * Unlike the other methods, this one waits before the lookup, so it sees changes made during
     * the wait. It matches on invoiceId, not on the map key. For example, getInvoice(1002) finds
     * event 2, while getInvoice(2) returns "Invoice not found".
     */
    override suspend fun getInvoice(id: Long): ResultWrapper<Invoice> {
        delay(requestDelay)

        // Find service event that has the requested invoice ID
        val serviceEventWrapper = serviceEvents.values.firstOrNull {
            it.serviceEvent?.invoiceId == id
        }

        val serviceEvent = serviceEventWrapper?.serviceEvent
        // The !! uses below depend on this invoiceId null check. The condition also rejects any id
        // that matches no event, since serviceEvent is then null.
        return if (serviceEvent != null && serviceEvent.invoiceId != null) {
            // Create mock invoice items
            val invoiceItems = listOf(
                InvoiceItem(
                    invoiceLineItemId = 1L,
                    invoiceId = serviceEvent.invoiceId!!,
                    displayOrder = 1,
                    itemCode = "SVC-FEE",
                    itemDescription = "Service Fee",
                    amount = 100.0f,
                    quantity = 1,
                    extendedAmount = 100.0f
                ),
                InvoiceItem(
                    invoiceLineItemId = 2L,
                    invoiceId = serviceEvent.invoiceId!!,
                    displayOrder = 2,
                    itemCode = "ADDITIONAL",
                    itemDescription = "Additional Charges",
                    amount = 50.0f,
                    quantity = 2,
                    extendedAmount = 100.0f
                )
            )

            // Ids are derived from invoiceId; for example, invoiceId 7 gives "INV-7" and "TX-7".
            // In each item, extendedAmount equals amount × quantity: 100 × 1 = 100 and 50 × 2 =
            // 100. The audit fields are taken from the service event.
            val invoice = Invoice(
                invoiceId = serviceEvent.invoiceId!!,
                partnerInvoiceId = "INV-${serviceEvent.invoiceId}",
                partnerInvoiceDate = "2025-07-07",
                invoiceStatuses = listOf("Created", "Pending"),
                appointment = serviceEvent.toDomain(),
                paidTransaction = null,
                invoiceItems = invoiceItems,
                currencyCode = "USD",
                totalAmount = 200.0f,
                transactionId = "TX-${serviceEvent.invoiceId}",
                createdOn = serviceEvent.createdOn,
                createdBy = serviceEvent.createdBy,
                updatedOn = serviceEvent.updatedOn,
                updatedBy = serviceEvent.updatedBy
            )

            // The invoice's appointment is converted from the event's current state, so it shows
            // Confirmed or Rejected after those calls. totalAmount is fixed at 200, the sum of the
            // two extendedAmounts (100 + 100), and is not computed from the items.
            ResultWrapper.Success(invoice)
        } else {
            ResultWrapper.Error("Invoice not found")
        }
    }

    override suspend fun payForInvoice(invoiceId: Long, userPaymentSourceId: Int, fundingProviderName: String?): ResultWrapper<Invoice> {
        TODO("Not yet implemented")
    }
}
