package com.p97.appointments.data.mapper

import com.p97.appointments.data.local.entity.DockEntity
import com.p97.appointments.data.local.entity.DocumentEntity
import com.p97.appointments.data.local.entity.DoorEntity
import com.p97.appointments.data.local.entity.InvoiceEntity
import com.p97.appointments.data.local.entity.InvoiceItemEntity
import com.p97.appointments.data.local.entity.LoadEntity
import com.p97.appointments.data.local.entity.PaidTransactionEntity
import com.p97.appointments.data.local.entity.PaymentInfoEntity
import com.p97.appointments.data.local.entity.ServiceEventEntity
import com.p97.appointments.data.local.entity.ServiceEventStatusEntity
import com.p97.appointments.data.local.entity.SiteEntity
import com.p97.appointments.data.local.entity.UserEntity
import com.p97.appointments.data.network.response.DockResponse
import com.p97.appointments.data.network.response.DocumentResponse
import com.p97.appointments.data.network.response.DoorResponse
import com.p97.appointments.data.network.response.InvoiceItemResponse
import com.p97.appointments.data.network.response.InvoiceResponse
import com.p97.appointments.data.network.response.LoadResponse
import com.p97.appointments.data.network.response.PaidTransactionResponse
import com.p97.appointments.data.network.response.PaymentInfoResponse
import com.p97.appointments.data.network.response.ServiceEventResponse
import com.p97.appointments.data.network.response.ServiceEventStatusResponse
import com.p97.appointments.data.network.response.SiteResponse
import com.p97.appointments.data.network.response.UserResponse
import com.p97.appointments.domain.model.Appointment
import com.p97.appointments.domain.model.AppointmentStatus
import com.p97.appointments.domain.model.Dock
import com.p97.appointments.domain.model.Door
import com.p97.appointments.domain.model.Invoice
import com.p97.appointments.domain.model.InvoiceItem
import com.p97.appointments.domain.model.Load
import com.p97.appointments.domain.model.LoadUser
import com.p97.appointments.domain.model.PaidTransaction
import com.p97.appointments.domain.model.PaidTransactionDocument
import com.p97.appointments.domain.model.PaidTransactionPaymentInfo
import com.p97.appointments.domain.model.Site
import com.p97.ui.appointments.utils.parseIsoOffsetDateTime

import java.time.OffsetDateTime

/**
 * Builds an Appointment from a response: the domain id comes from serviceEventId, and each status
 * and nested object goes through its own response mapper. updatedOn is the only field converted
 * here, through parseIsoOffsetDateTime; createdOn and the service and gate times are passed on
 * unchanged.
 */
fun ServiceEventResponse.toDomain(): Appointment = Appointment(
    id = serviceEventId,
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
    statuses = serviceEventStatuses?.map { it.toDomain() },
    load = load?.toDomain(),
    dock = dock?.toDomain(),
    door = door?.toDomain(),
    site = site?.toDomain(),
    createdOn = createdOn,
    createdBy = createdBy,
    updatedOn = updatedOn?.let(::parseIsoOffsetDateTime),
    updatedBy = updatedBy
)

/**
 * Maps each response status to the domain status of the same name. The when has no else branch, so
 * as an expression it compiles only while these branches cover every value of the type; a new
 * status value must get a branch here and in the entity mapper below.
 */
fun ServiceEventStatusResponse.toDomain(): AppointmentStatus = when (this) {
    ServiceEventStatusResponse.New -> AppointmentStatus.New
    ServiceEventStatusResponse.Confirmed -> AppointmentStatus.Confirmed
    ServiceEventStatusResponse.CheckedIn -> AppointmentStatus.CheckedIn
    ServiceEventStatusResponse.Unloading -> AppointmentStatus.Unloading
    ServiceEventStatusResponse.CheckOut -> AppointmentStatus.CheckOut
    ServiceEventStatusResponse.PaymentComplete -> AppointmentStatus.PaymentComplete
    ServiceEventStatusResponse.Complete -> AppointmentStatus.Complete
    ServiceEventStatusResponse.Depart -> AppointmentStatus.Depart
    ServiceEventStatusResponse.Rejected -> AppointmentStatus.Rejected
    ServiceEventStatusResponse.ForcedClose -> AppointmentStatus.ForcedClose
}

/**
 * PO numbers are joined with the default ", " separator, so ["PO1", "PO2"] becomes "PO1, PO2", an
 * empty list becomes an empty string, and null stays null. Partner types match regardless of case,
 * so "RECEIVER" and "receiver" both count. If no partner has a given type, that name is null. The
 * trailer number is read from the nested trailer and is null when the trailer is missing.
 */
fun LoadResponse.toDomain(): Load = Load(
    loadId = loadId,
    partnerLoadId = partnerLoadId,
    partnerPoNumbers = partnerPoNumbers?.joinToString(),
    // Receiver is taken from the last element with partnerType == "Receiver"
    partnerName = loadPartners?.lastOrNull { it.partnerType.equals("Receiver", ignoreCase = true) }?.name,
    // Shipper should be taken from the last element with partnerType == "Shipper"
    vendorName = loadPartners?.lastOrNull { it.partnerType.equals("Shipper", ignoreCase = true) }?.name,
    // Carrier should be taken from the last element with partnerType == "Carrier"
    carrierName = loadPartners?.lastOrNull { it.partnerType.equals("Carrier", ignoreCase = true) }?.name,
    loadPhase = loadPhase,
    user = user?.toDomain(),
    trailerNumber = trailer?.trailerNumber
)

/**
 * LoadUser keeps the user's fields under the same names.
 */
fun UserResponse.toDomain(): LoadUser = LoadUser(
    userId = userId,
    userFirstName = userFirstName,
    userLastName = userLastName,
    phoneNumber = phoneNumber,
    email = email
)

/**
 * Copies the dock's partner id and name unchanged.
 */
fun DockResponse.toDomain(): Dock = Dock(
    partnerDockId = partnerDockId,
    name = name
)

/**
 * Copies the door's partner id and name unchanged.
 */
fun DoorResponse.toDomain(): Door = Door(
    partnerDoorId = partnerDoorId,
    name = name
)

/**
 * Every field keeps its name.
 */
fun SiteResponse.toDomain(): Site = Site(
    siteId = siteId,
    partnerSiteId = partnerSiteId,
    name = name,
    latitude = latitude,
    longitude = longitude,
    address = address
)

/**
 * Builds an Invoice whose appointment is mapped from serviceEvent by the response Appointment
 * mapper. Unlike the Appointment mappers, this one passes updatedOn through without parsing.
 * invoiceStatuses is passed on as given, without mapping its elements. Field changes here must be
 * mirrored in the entity version below, because both produce the same Invoice.
 */
fun InvoiceResponse.toDomain(): Invoice = Invoice(
    invoiceId = invoiceId,
    partnerInvoiceId = partnerInvoiceId,
    partnerInvoiceDate = partnerInvoiceDate,
    invoiceStatuses = invoiceStatuses,
    appointment = serviceEvent?.toDomain(),
    paidTransaction = paidTransaction?.toDomain(),
    invoiceItems = invoiceItems?.map { it.toDomain() },
    currencyCode = currencyCode,
    totalAmount = totalAmount,
    transactionId = transactionId,
    createdOn = createdOn,
    createdBy = createdBy,
    updatedOn = updatedOn,
    updatedBy = updatedBy
)

/**
 * Entity counterpart of the response Invoice mapper. It copies the same fields, but nested objects
 * go through the entity mappers, so the appointment's updatedOn is parsed by the entity rules.
 */
fun InvoiceEntity.toDomain(): Invoice = Invoice(
    invoiceId = invoiceId,
    partnerInvoiceId = partnerInvoiceId,
    partnerInvoiceDate = partnerInvoiceDate,
    invoiceStatuses = invoiceStatuses,
    appointment = serviceEvent?.toDomain(),
    paidTransaction = paidTransaction?.toDomain(),
    invoiceItems = invoiceItems?.map { it.toDomain() },
    currencyCode = currencyCode,
    totalAmount = totalAmount,
    transactionId = transactionId,
    createdOn = createdOn,
    createdBy = createdBy,
    updatedOn = updatedOn,
    updatedBy = updatedBy
)

/**
 * Copies each line item field as is. extendedAmount is taken as given and not recomputed from
 * amount and quantity.
 */
fun InvoiceItemResponse.toDomain(): InvoiceItem = InvoiceItem(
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
 * Payment info and each document are mapped by their own response mappers. A null documents list
 * stays null, and an empty list stays empty.
 */
fun PaidTransactionResponse.toDomain(): PaidTransaction = PaidTransaction(
    amount = amount,
    currencyCode = currencyCode,
    partnerTransactionId = partnerTransactionId,
    id = id,
    serviceId = serviceId,
    paymentInfo = paymentInfo?.toDomain(),
    documents = documents?.map { it.toDomain() }
)

/**
 * Copies the card type and last four digits as given.
 */
fun PaymentInfoResponse.toDomain(): PaidTransactionPaymentInfo = PaidTransactionPaymentInfo(
    cardType = cardType,
    lastFour = lastFour
)

/**
 * Copies the document's descriptive fields and blobUrl as given.
 */
fun DocumentResponse.toDomain(): PaidTransactionDocument = PaidTransactionDocument(
    documentName = documentName,
    documentType = documentType,
    fileType = fileType,
    description = description,
    blobUrl = blobUrl
)

/**
 * Same field mapping as the response Appointment mapper, except for updatedOn. Here
 * OffsetDateTime.parse is called directly, and it requires an ISO date-time with an offset. A
 * string without an offset throws, and the catch of any Exception turns that failure into null. A
 * malformed stored value therefore loses only updatedOn instead of failing the whole mapping.
 */
fun ServiceEventEntity.toDomain(): Appointment = Appointment(
    id = serviceEventId,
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
    statuses = serviceEventStatuses?.map { it.toDomain() },
    load = load?.toDomain(),
    dock = dock?.toDomain(),
    door = door?.toDomain(),
    site = site?.toDomain(),
    createdOn = createdOn,
    createdBy = createdBy,
    updatedOn = updatedOn?.let { try { OffsetDateTime.parse(it) } catch (e: Exception) { null } },
    updatedBy = updatedBy
)

/**
 * Entity counterpart of the response line item mapper, copying the same eight fields.
 */
fun InvoiceItemEntity.toDomain(): InvoiceItem = InvoiceItem(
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
 * Entity counterpart of the response PaidTransaction mapper; the nested payment info and documents
 * use the entity mappers.
 */
fun PaidTransactionEntity.toDomain(): PaidTransaction = PaidTransaction(
    amount = amount,
    currencyCode = currencyCode,
    partnerTransactionId = partnerTransactionId,
    id = id,
    serviceId = serviceId,
    paymentInfo = paymentInfo?.toDomain(),
    documents = documents?.map { it.toDomain() }
)

/**
 * Same name-for-name status mapping as the response version. As an exhaustive when expression
 * without an else branch, it stops compiling if the entity type gains a value that has no branch.
 */
fun ServiceEventStatusEntity.toDomain(): AppointmentStatus = when (this) {
    ServiceEventStatusEntity.New -> AppointmentStatus.New
    ServiceEventStatusEntity.Confirmed -> AppointmentStatus.Confirmed
    ServiceEventStatusEntity.CheckedIn -> AppointmentStatus.CheckedIn
    ServiceEventStatusEntity.Unloading -> AppointmentStatus.Unloading
    ServiceEventStatusEntity.CheckOut -> AppointmentStatus.CheckOut
    ServiceEventStatusEntity.PaymentComplete -> AppointmentStatus.PaymentComplete
    ServiceEventStatusEntity.Complete -> AppointmentStatus.Complete
    ServiceEventStatusEntity.Depart -> AppointmentStatus.Depart
    ServiceEventStatusEntity.Rejected -> AppointmentStatus.Rejected
    ServiceEventStatusEntity.ForcedClose -> AppointmentStatus.ForcedClose
}

/**
 * Copies the stored card type and last four digits as given.
 */
fun PaymentInfoEntity.toDomain(): PaidTransactionPaymentInfo = PaidTransactionPaymentInfo(
    cardType = cardType,
    lastFour = lastFour
)

/**
 * Copies the stored document fields, including blobUrl, as given.
 */
fun DocumentEntity.toDomain(): PaidTransactionDocument = PaidTransactionDocument(
    documentName = documentName,
    documentType = documentType,
    fileType = fileType,
    description = description,
    blobUrl = blobUrl
)

/**
 * Same rules as the response Load mapper. The last partner of each type wins, types are compared
 * ignoring case, and PO numbers are joined with ", ". The user is mapped through the entity user
 * mapper.
 */
fun LoadEntity.toDomain(): Load = Load(
    loadId = loadId,
    partnerLoadId = partnerLoadId,
    partnerPoNumbers = partnerPoNumbers?.joinToString(),
    partnerName = loadPartners?.lastOrNull { it.partnerType.equals("Receiver", ignoreCase = true) }?.name,
    vendorName = loadPartners?.lastOrNull { it.partnerType.equals("Shipper", ignoreCase = true) }?.name,
    carrierName = loadPartners?.lastOrNull { it.partnerType.equals("Carrier", ignoreCase = true) }?.name,
    loadPhase = loadPhase,
    user = user?.toDomain(),
    trailerNumber = trailer?.trailerNumber
)

/**
 * Copies the stored dock's partner id and name.
 */
fun DockEntity.toDomain(): Dock = Dock(
    partnerDockId = partnerDockId,
    name = name
)

/**
 * Copies the stored door's partner id and name.
 */
fun DoorEntity.toDomain(): Door = Door(
    partnerDoorId = partnerDoorId,
    name = name
)

/**
 * Copies the stored site fields, including coordinates and address, under the same names.
 */
fun SiteEntity.toDomain(): Site = Site(
    siteId = siteId,
    partnerSiteId = partnerSiteId,
    name = name,
    latitude = latitude,
    longitude = longitude,
    address = address
)

/**
 * Copies the stored user's id, names, phone number and email under the same names.
 */
fun UserEntity.toDomain(): LoadUser = LoadUser(
    userId = userId,
    userFirstName = userFirstName,
    userLastName = userLastName,
    phoneNumber = phoneNumber,
    email = email
)
