/*
 * Converts network response objects into local entity objects by copying fields one by one, with
 * an internal toEntity extension for each response type. Kotlin picks the overload from the
 * receiver type, so a single call on an InvoiceResponse builds the whole entity tree. The invoice
 * descends into its service event, paid transaction and line items. The service event descends
 * into its load, dock, door, site and statuses, and the load descends into its user, tenants,
 * sites, trailer, partners and items. Every nested conversion goes through a safe call, and no
 * function keeps state, so the functions can be called in any order.
 */
package com.p97.appointments.data.mapper

import com.p97.appointments.data.local.entity.DestinationSiteEntity
import com.p97.appointments.data.local.entity.DockEntity
import com.p97.appointments.data.local.entity.DocumentEntity
import com.p97.appointments.data.local.entity.DoorEntity
import com.p97.appointments.data.local.entity.FleetTenantEntity
import com.p97.appointments.data.local.entity.InvoiceEntity
import com.p97.appointments.data.local.entity.InvoiceItemEntity
import com.p97.appointments.data.local.entity.LoadEntity
import com.p97.appointments.data.local.entity.LoadItemEntity
import com.p97.appointments.data.local.entity.LoadPartnerEntity
import com.p97.appointments.data.local.entity.OriginSiteEntity
import com.p97.appointments.data.local.entity.PaidTransactionEntity
import com.p97.appointments.data.local.entity.PaymentInfoEntity
import com.p97.appointments.data.local.entity.ServiceEventEntity
import com.p97.appointments.data.local.entity.ServiceEventStatusEntity
import com.p97.appointments.data.local.entity.SiteEntity
import com.p97.appointments.data.local.entity.TenantEntity
import com.p97.appointments.data.local.entity.TrailerEntity
import com.p97.appointments.data.local.entity.UserEntity
import com.p97.appointments.data.network.response.DestinationSiteResponse
import com.p97.appointments.data.network.response.DockResponse
import com.p97.appointments.data.network.response.DocumentResponse
import com.p97.appointments.data.network.response.DoorResponse
import com.p97.appointments.data.network.response.FleetTenantResponse
import com.p97.appointments.data.network.response.InvoiceItemResponse
import com.p97.appointments.data.network.response.InvoiceResponse
import com.p97.appointments.data.network.response.LoadItemResponse
import com.p97.appointments.data.network.response.LoadPartnerResponse
import com.p97.appointments.data.network.response.LoadResponse
import com.p97.appointments.data.network.response.OriginSiteResponse
import com.p97.appointments.data.network.response.PaidTransactionResponse
import com.p97.appointments.data.network.response.PaymentInfoResponse
import com.p97.appointments.data.network.response.ServiceEventResponse
import com.p97.appointments.data.network.response.ServiceEventStatusResponse
import com.p97.appointments.data.network.response.SiteResponse
import com.p97.appointments.data.network.response.TenantResponse
import com.p97.appointments.data.network.response.TrailerResponse
import com.p97.appointments.data.network.response.UserResponse

/**
 * Nested objects and lists are converted only when present. A null serviceEvent, paidTransaction
 * or invoiceItems stays null, and an empty list stays empty. invoiceStatuses is passed on as it
 * is, without a per-element conversion.
 */
internal fun InvoiceResponse.toEntity(): InvoiceEntity =
    InvoiceEntity(
        invoiceId = invoiceId,
        partnerInvoiceId = partnerInvoiceId,
        partnerInvoiceDate = partnerInvoiceDate,
        invoiceStatuses = invoiceStatuses,
        serviceEvent = serviceEvent?.toEntity(),
        paidTransaction = paidTransaction?.toEntity(),
        invoiceItems = invoiceItems?.map { it.toEntity() },
        currencyCode = currencyCode,
        totalAmount = totalAmount,
        transactionId = transactionId,
        createdOn = createdOn,
        createdBy = createdBy,
        updatedOn = updatedOn,
        updatedBy = updatedBy,
    )

/**
 * Both sides use the same names. extendedAmount is copied rather than computed from amount and quantity, so a
 * response with amount 2.50, quantity 4 and extendedAmount 9.00 keeps 9.00.
 */
internal fun InvoiceItemResponse.toEntity(): InvoiceItemEntity =
    InvoiceItemEntity(
        invoiceLineItemId = invoiceLineItemId,
        invoiceId = invoiceId,
        displayOrder = displayOrder,
        itemCode = itemCode,
        itemDescription = itemDescription,
        amount = amount,
        quantity = quantity,
        extendedAmount = extendedAmount
    )

/**
 * This is the deepest branch of the tree, because load?.toEntity() goes on to convert the user,
 * tenants, sites, trailer, partners and items. The timestamps (serviceDate, serviceStart,
 * serviceEnd, gateIn, gateOut) are copied as they are, with no parsing or time zone conversion.
 * map keeps list order, so a status history of [New, Confirmed, CheckedIn] comes out as the
 * matching three entity statuses in the same order.
 */
internal fun ServiceEventResponse.toEntity(): ServiceEventEntity =
    ServiceEventEntity(
        serviceEventId = serviceEventId,
        loadId = loadId,
        partnerAppointmentId = partnerAppointmentId,
        partnerServiceEventId = partnerServiceEventId,
        serviceProviderId = serviceProviderId,
        serviceProviderName = serviceProviderName,
        invoiceId = invoiceId,
        serviceDate = serviceDate,
        serviceStart = serviceStart,
        serviceEnd = serviceEnd,
        gateIn = gateIn,
        gateOut = gateOut,
        serviceType = serviceType,
        serviceEventStatuses = serviceEventStatuses?.map { it.toEntity() },
        load = load?.toEntity(),
        dock = dock?.toEntity(),
        door = door?.toEntity(),
        site = site?.toEntity(),
        createdOn = createdOn,
        createdBy = createdBy,
        updatedOn = updatedOn,
        updatedBy = updatedBy
    )

/**
 * Because this when is used as a value and has no else branch, the compiler requires a branch for
 * every response status. A status added to the response type therefore stops the build until it
 * gets a matching entity branch here, instead of being dropped at run time.
 */
internal fun ServiceEventStatusResponse.toEntity() =
    when (this) {
        // Each branch maps a status to the entity status of the same name. Branch order has no
        // effect on the result.
        ServiceEventStatusResponse.New -> ServiceEventStatusEntity.New
        ServiceEventStatusResponse.Confirmed -> ServiceEventStatusEntity.Confirmed
        ServiceEventStatusResponse.CheckedIn -> ServiceEventStatusEntity.CheckedIn
        ServiceEventStatusResponse.Unloading -> ServiceEventStatusEntity.Unloading
        ServiceEventStatusResponse.CheckOut -> ServiceEventStatusEntity.CheckOut
        ServiceEventStatusResponse.PaymentComplete -> ServiceEventStatusEntity.PaymentComplete
        ServiceEventStatusResponse.Complete -> ServiceEventStatusEntity.Complete
        ServiceEventStatusResponse.Depart -> ServiceEventStatusEntity.Depart
        ServiceEventStatusResponse.Rejected -> ServiceEventStatusEntity.Rejected
        ServiceEventStatusResponse.ForcedClose -> ServiceEventStatusEntity.ForcedClose
    }

/**
 * amount and currencyCode are copied as a pair without any conversion, so the entity keeps
 * whatever currency the response reported. The documents list is converted one element at a time
 * through DocumentResponse.toEntity and keeps its order.
 */
internal fun PaidTransactionResponse.toEntity(): PaidTransactionEntity =
    PaidTransactionEntity(
        amount = amount,
        currencyCode = currencyCode,
        partnerTransactionId = partnerTransactionId,
        id = id,
        serviceId = serviceId,
        paymentInfo = paymentInfo?.toEntity(),
        documents = documents?.map { it.toEntity() }
    )

/**
 * The entity is built from cardType and lastFour alone, which are copied unchanged.
 */
internal fun PaymentInfoResponse.toEntity(): PaymentInfoEntity =
    PaymentInfoEntity(cardType = cardType, lastFour = lastFour)

/**
 * blobUrl is copied as a plain value. Nothing here fetches it or checks that it is well formed.
 */
internal fun DocumentResponse.toEntity(): DocumentEntity =
    DocumentEntity(
        documentName = documentName,
        documentType = documentType,
        fileType = fileType,
        description = description,
        blobUrl = blobUrl
    )

/**
 * loadPhase and partnerPoNumbers are copied directly, unlike the service event statuses, which go
 * through an explicit mapping. A type change on either side of those two fields shows up here as a
 * compile error rather than being converted.
 */
internal fun LoadResponse.toEntity(): LoadEntity =
    LoadEntity(
        loadId = loadId,
        partnerLoadId = partnerLoadId,
        loadPhase = loadPhase,
        user = user?.toEntity(),
        tenant = tenant?.toEntity(),
        fleetTenant = fleetTenant?.toEntity(),
        partnerPoNumbers = partnerPoNumbers,
        originSite = originSite?.toEntity(),
        destinationSite = destinationSite?.toEntity(),
        trailer = trailer?.toEntity(),
        loadPartners = loadPartners?.map { it.toEntity() },
        loadItems = loadItems?.map { it.toEntity() },
        createdOn = createdOn,
        createdBy = createdBy,
        updatedOn = updatedOn,
        updatedBy = updatedBy,
    )

/**
 * The user's fields keep their names.
 */
internal fun UserResponse.toEntity() =
    UserEntity(
        userId = userId,
        userFirstName = userFirstName,
        userLastName = userLastName,
        phoneNumber = phoneNumber,
        email = email
    )

/**
 * TenantResponse and FleetTenantResponse carry the same two fields, but they are separate types,
 * so each one needs its own overload.
 */
internal fun TenantResponse.toEntity() =
    TenantEntity(tenantId = tenantId, name = name)

/**
 * The id stays named tenantId on the fleet side as well, so both tenant entities use the same key
 * name.
 */
internal fun FleetTenantResponse.toEntity() =
    FleetTenantEntity(tenantId = tenantId, name = name)

/**
 * OriginSiteResponse, DestinationSiteResponse and SiteResponse are converted the same way, field
 * for field. A change to one site field usually has to be repeated in all three functions.
 */
internal fun OriginSiteResponse.toEntity() =
    OriginSiteEntity(
        siteId = siteId,
        partnerSiteId = partnerSiteId,
        name = name,
        latitude = latitude,
        longitude = longitude,
        address = address
    )

/**
 * The destination site has the same shape as the origin site, but it maps to its own entity type.
 * latitude and longitude pass through with no rounding or range check.
 */
internal fun DestinationSiteResponse.toEntity() =
    DestinationSiteEntity(
        siteId = siteId,
        partnerSiteId = partnerSiteId,
        name = name,
        latitude = latitude,
        longitude = longitude,
        address = address
    )

/**
 * Only name and trailerNumber are carried over.
 */
internal fun TrailerResponse.toEntity() =
    TrailerEntity(name = name, trailerNumber = trailerNumber)

/**
 * partnerType is copied without conversion, whether it is a string or an enum shared by both
 * layers.
 */
internal fun LoadPartnerResponse.toEntity() =
    LoadPartnerEntity(
        loadPartnerId = loadPartnerId,
        name = name,
        partnerType = partnerType,
        partnerId = partnerId
    )

/**
 * Both sides call the line item's id lineLoadItemId. Renaming either side needs this line changed
 * too.
 */
internal fun LoadItemResponse.toEntity() =
    LoadItemEntity(
        lineLoadItemId = lineLoadItemId,
        itemCode = itemCode,
        itemDescription = itemDescription,
        quantity = quantity
    )

/**
 * The dock is identified by partnerDockId, and no local id is generated here.
 */
internal fun DockResponse.toEntity() =
    DockEntity(partnerDockId = partnerDockId, name = name)

/**
 * The door mirrors the dock mapping, keyed by partnerDoorId.
 */
internal fun DoorResponse.toEntity() =
    DoorEntity(partnerDoorId = partnerDoorId, name = name)

/**
 * This is the site that a service event refers to, separate from the load's origin and destination
 * sites. The coordinates and address are copied exactly as received.
 */
internal fun SiteResponse.toEntity() =
    SiteEntity(
        siteId = siteId,
        partnerSiteId = partnerSiteId,
        name = name,
        latitude = latitude,
        longitude = longitude,
        address = address
    )
