/*
 * Stores, loads and deletes invoices in the `invoices` table of a Room database. Each
 * InvoiceEntity is flattened into one wide row of prefixed columns, covering its nested service
 * event, load, user, tenants, sites, trailer, dock, door, paid transaction and payment info.
 * Writes go through two adapters built once in the constructor: the insert adapter binds 81
 * positional parameters in a fixed order, and the delete adapter binds only the key. Reads prepare
 * a SELECT, find columns by name and rebuild the nested objects. A nested object is treated as
 * absent only when all of its columns are NULL. List fields pass through InvoiceConverters as text
 * in both directions, and every method runs through performSuspending on the shared database, with
 * writes inside a transaction.
 */
package com.p97.appointments.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.p97.appointments.data.local.converter.InvoiceConverters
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
import kotlin.reflect.KClass

/**
 * Silences unchecked-cast and impossible-cast warnings for the whole class; the annotation affects
 * only compiler diagnostics and has no effect on behaviour at run time.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class InvoiceDao_Impl(
  __db: RoomDatabase,
) : InvoiceDao {
  /**
   * The database every method hands to performSuspending. It supplies the connection that the
   * adapters and prepared statements run on, so this object keeps no connection of its own between
   * calls.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertInvoice call. It holds both the INSERT text and
   * the binding of all 81 positions, so any change to InvoiceEntity's stored fields must be
   * matched in the column list and in the bind order together.
   */
  private val __insertAdapterOfInvoiceEntity: EntityInsertAdapter<InvoiceEntity>

  /**
   * Built once in init. Despite the adapter type's name it is only used for deletion here, and it
   * is keyed solely on invoiceId.
   */
  private val __deleteAdapterOfInvoiceEntity: EntityDeleteOrUpdateAdapter<InvoiceEntity>
  /**
   * The adapters keep only their query text and bind logic, so creating them here does not touch
   * the database; each later call reuses the same two objects.
   */
  init {
    this.__db = __db
    // Insert adapter. Its createQuery text and its bind method must agree position by position,
    // because parameters are addressed by number, not by name.
    this.__insertAdapterOfInvoiceEntity = object : EntityInsertAdapter<InvoiceEntity>() {
      // INSERT OR REPLACE makes a row that clashes with an existing row on a primary-key or unique
      // constraint replace that row instead of failing, so insertInvoice also serves as an update.
      // Columns run top-level fields first, then serviceEvent with its load (user, tenant,
      // fleetTenant, originSite, destinationSite, trailer), dock, door and site, then
      // paidTransaction and paymentInfo. The numbers used in bind follow exactly this order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `invoices` (`invoiceId`,`partnerInvoiceId`,`partnerInvoiceDate`,`invoiceStatuses`,`invoiceItems`,`currencyCode`,`totalAmount`,`transactionId`,`createdOn`,`createdBy`,`updatedOn`,`updatedBy`,`serviceEvent_serviceEventId`,`serviceEvent_loadId`,`serviceEvent_partnerAppointmentId`,`serviceEvent_partnerServiceEventId`,`serviceEvent_serviceProviderId`,`serviceEvent_serviceProviderName`,`serviceEvent_invoiceId`,`serviceEvent_serviceDate`,`serviceEvent_serviceStart`,`serviceEvent_serviceEnd`,`serviceEvent_gateIn`,`serviceEvent_gateOut`,`serviceEvent_serviceType`,`serviceEvent_serviceEventStatuses`,`serviceEvent_createdOn`,`serviceEvent_createdBy`,`serviceEvent_updatedOn`,`serviceEvent_updatedBy`,`serviceEvent_load_loadId`,`serviceEvent_load_partnerLoadId`,`serviceEvent_load_loadPhase`,`serviceEvent_load_partnerPoNumbers`,`serviceEvent_load_loadPartners`,`serviceEvent_load_loadItems`,`serviceEvent_load_createdOn`,`serviceEvent_load_createdBy`,`serviceEvent_load_updatedOn`,`serviceEvent_load_updatedBy`,`serviceEvent_load_user_userId`,`serviceEvent_load_user_userFirstName`,`serviceEvent_load_user_userLastName`,`serviceEvent_load_user_phoneNumber`,`serviceEvent_load_user_email`,`serviceEvent_load_tenant_tenantId`,`serviceEvent_load_tenant_name`,`serviceEvent_load_fleetTenant_tenantId`,`serviceEvent_load_fleetTenant_name`,`serviceEvent_load_originSite_siteId`,`serviceEvent_load_originSite_partnerSiteId`,`serviceEvent_load_originSite_name`,`serviceEvent_load_originSite_latitude`,`serviceEvent_load_originSite_longitude`,`serviceEvent_load_originSite_address`,`serviceEvent_load_destinationSite_siteId`,`serviceEvent_load_destinationSite_partnerSiteId`,`serviceEvent_load_destinationSite_name`,`serviceEvent_load_destinationSite_latitude`,`serviceEvent_load_destinationSite_longitude`,`serviceEvent_load_destinationSite_address`,`serviceEvent_load_trailer_name`,`serviceEvent_load_trailer_trailerNumber`,`serviceEvent_dock_partnerDockId`,`serviceEvent_dock_name`,`serviceEvent_door_partnerDoorId`,`serviceEvent_door_name`,`serviceEvent_site_siteId`,`serviceEvent_site_partnerSiteId`,`serviceEvent_site_name`,`serviceEvent_site_latitude`,`serviceEvent_site_longitude`,`serviceEvent_site_address`,`paidTransaction_amount`,`paidTransaction_currencyCode`,`paidTransaction_partnerTransactionId`,`paidTransaction_id`,`paidTransaction_serviceId`,`paidTransaction_documents`,`paidTransaction_paymentInfo_cardType`,`paidTransaction_paymentInfo_lastFour`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // Sets every one of the 81 one-based positions on each call. Nullable scalars get bindNull
      // when null. A nested object that is null gets bindNull across its whole block of positions,
      // so every position is set explicitly whatever shape the entity has.
      protected override fun bind(statement: SQLiteStatement, entity: InvoiceEntity) {
        // invoiceId is a non-null Long and is bound with no null branch. It is also the only value
        // that the delete adapter and getInvoiceById match on.
        statement.bindLong(1, entity.invoiceId)
        val _tmpPartnerInvoiceId: String? = entity.partnerInvoiceId
        if (_tmpPartnerInvoiceId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPartnerInvoiceId)
        }
        val _tmpPartnerInvoiceDate: String? = entity.partnerInvoiceDate
        if (_tmpPartnerInvoiceDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPartnerInvoiceDate)
        }
        // invoiceStatuses is stored as whatever text InvoiceConverters.toStringListJson returns,
        // and a null result becomes SQL NULL. The read path passes this text back through
        // fromStringListJson, so those two converter functions must stay inverse to each other.
        val _tmp: String? = InvoiceConverters.toStringListJson(entity.invoiceStatuses)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        // invoiceItems is turned into one text value by toInvoiceItemsJson and read back with
        // fromInvoiceItemsJson. The items get no table of their own, so SQL sees the whole list as
        // a single string.
        val _tmp_1: String? = InvoiceConverters.toInvoiceItemsJson(entity.invoiceItems)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        // currencyCode at the invoice level is nullable here, unlike the paid transaction's
        // currencyCode at position 75, which is bound without a null check.
        val _tmpCurrencyCode: String? = entity.currencyCode
        if (_tmpCurrencyCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCurrencyCode)
        }
        // totalAmount is a Float widened to Double for the REAL column. Widening is exact, so
        // reading it back with getDouble().toFloat() restores the same Float: 12.34f binds as
        // 12.34000015258789 and narrows back to 12.34f.
        statement.bindDouble(7, entity.totalAmount.toDouble())
        val _tmpTransactionId: String? = entity.transactionId
        if (_tmpTransactionId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTransactionId)
        }
        // The invoice's four audit strings take positions 9 to 12. The service event and the load
        // each carry their own createdOn, createdBy, updatedOn and updatedBy in separate columns
        // further on.
        val _tmpCreatedOn: String? = entity.createdOn
        if (_tmpCreatedOn == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCreatedOn)
        }
        val _tmpCreatedBy: String? = entity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreatedBy)
        }
        val _tmpUpdatedOn: String? = entity.updatedOn
        if (_tmpUpdatedOn == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUpdatedOn)
        }
        val _tmpUpdatedBy: String? = entity.updatedBy
        if (_tmpUpdatedBy == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUpdatedBy)
        }
        // The service event fills positions 13 to 73 of this same row. When it is present, its own
        // fields and its nested load, dock, door and site fill those positions. When it is null,
        // the else branch sets all 61 positions to NULL.
        val _tmpServiceEvent: ServiceEventEntity? = entity.serviceEvent
        if (_tmpServiceEvent != null) {
          // serviceEventId is non-null and always bound, so a stored service event always leaves
          // this column non-NULL. That is what lets the read path tell a present service event
          // from an absent one.
          statement.bindLong(13, _tmpServiceEvent.serviceEventId)
          // This loadId at position 14 (serviceEvent_loadId) is separate from the nested load's
          // own loadId at position 31. The two are bound from different properties and nothing
          // here compares them.
          val _tmpLoadId: Long? = _tmpServiceEvent.loadId
          if (_tmpLoadId == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpLoadId)
          }
          val _tmpPartnerAppointmentId: String? = _tmpServiceEvent.partnerAppointmentId
          if (_tmpPartnerAppointmentId == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpPartnerAppointmentId)
          }
          val _tmpPartnerServiceEventId: String? = _tmpServiceEvent.partnerServiceEventId
          if (_tmpPartnerServiceEventId == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpPartnerServiceEventId)
          }
          val _tmpServiceProviderId: Long? = _tmpServiceEvent.serviceProviderId
          if (_tmpServiceProviderId == null) {
            statement.bindNull(17)
          } else {
            statement.bindLong(17, _tmpServiceProviderId)
          }
          val _tmpServiceProviderName: String? = _tmpServiceEvent.serviceProviderName
          if (_tmpServiceProviderName == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpServiceProviderName)
          }
          // serviceEvent_invoiceId comes from the service event's own property and is not tied to
          // the outer invoiceId at position 1. A stored row can hold different values in the two
          // columns.
          val _tmpInvoiceId: Long? = _tmpServiceEvent.invoiceId
          if (_tmpInvoiceId == null) {
            statement.bindNull(19)
          } else {
            statement.bindLong(19, _tmpInvoiceId)
          }
          // serviceDate, serviceStart, serviceEnd, gateIn and gateOut are stored as the strings
          // the entity holds; nothing in this class parses or normalises them.
          val _tmpServiceDate: String? = _tmpServiceEvent.serviceDate
          if (_tmpServiceDate == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpServiceDate)
          }
          val _tmpServiceStart: String? = _tmpServiceEvent.serviceStart
          if (_tmpServiceStart == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmpServiceStart)
          }
          val _tmpServiceEnd: String? = _tmpServiceEvent.serviceEnd
          if (_tmpServiceEnd == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmpServiceEnd)
          }
          val _tmpGateIn: String? = _tmpServiceEvent.gateIn
          if (_tmpGateIn == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpGateIn)
          }
          val _tmpGateOut: String? = _tmpServiceEvent.gateOut
          if (_tmpGateOut == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpGateOut)
          }
          val _tmpServiceType: String? = _tmpServiceEvent.serviceType
          if (_tmpServiceType == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpServiceType)
          }
          // serviceEventStatuses has its own converter function, paired with
          // fromServiceEventStatusListJson on read, and is stored as one text value.
          val _tmp_2: String? = InvoiceConverters.toServiceEventStatusListJson(_tmpServiceEvent.serviceEventStatuses)
          if (_tmp_2 == null) {
            statement.bindNull(26)
          } else {
            statement.bindText(26, _tmp_2)
          }
          // The service event's audit strings at 27 to 30 are independent of the invoice's at 9 to
          // 12 and may differ.
          val _tmpCreatedOn_1: String? = _tmpServiceEvent.createdOn
          if (_tmpCreatedOn_1 == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpCreatedOn_1)
          }
          val _tmpCreatedBy_1: String? = _tmpServiceEvent.createdBy
          if (_tmpCreatedBy_1 == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpCreatedBy_1)
          }
          val _tmpUpdatedOn_1: String? = _tmpServiceEvent.updatedOn
          if (_tmpUpdatedOn_1 == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmpUpdatedOn_1)
          }
          val _tmpUpdatedBy_1: String? = _tmpServiceEvent.updatedBy
          if (_tmpUpdatedBy_1 == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpUpdatedBy_1)
          }
          // The load sits two levels deep and takes positions 31 to 63, including its user,
          // tenant, fleetTenant, originSite, destinationSite and trailer blocks.
          val _tmpLoad: LoadEntity? = _tmpServiceEvent.load
          if (_tmpLoad != null) {
            // Every load field is nullable, with no always-bound field like serviceEventId. So a
            // load whose scalars and nested objects are all null writes NULL to all 33 positions,
            // the same as a missing load, and getInvoiceById reads it back as a null load.
            val _tmpLoadId_1: Long? = _tmpLoad.loadId
            if (_tmpLoadId_1 == null) {
              statement.bindNull(31)
            } else {
              statement.bindLong(31, _tmpLoadId_1)
            }
            val _tmpPartnerLoadId: String? = _tmpLoad.partnerLoadId
            if (_tmpPartnerLoadId == null) {
              statement.bindNull(32)
            } else {
              statement.bindText(32, _tmpPartnerLoadId)
            }
            // loadPhase and partnerPoNumbers use the same string-list converter as
            // invoiceStatuses, so a change to that converter's text format changes all three
            // columns together.
            val _tmp_3: String? = InvoiceConverters.toStringListJson(_tmpLoad.loadPhase)
            if (_tmp_3 == null) {
              statement.bindNull(33)
            } else {
              statement.bindText(33, _tmp_3)
            }
            val _tmp_4: String? = InvoiceConverters.toStringListJson(_tmpLoad.partnerPoNumbers)
            if (_tmp_4 == null) {
              statement.bindNull(34)
            } else {
              statement.bindText(34, _tmp_4)
            }
            // loadPartners and loadItems each have their own converter function, and each column
            // holds the whole list as one text value.
            val _tmp_5: String? = InvoiceConverters.toLoadPartnerListJson(_tmpLoad.loadPartners)
            if (_tmp_5 == null) {
              statement.bindNull(35)
            } else {
              statement.bindText(35, _tmp_5)
            }
            val _tmp_6: String? = InvoiceConverters.toLoadItemListJson(_tmpLoad.loadItems)
            if (_tmp_6 == null) {
              statement.bindNull(36)
            } else {
              statement.bindText(36, _tmp_6)
            }
            val _tmpCreatedOn_2: String? = _tmpLoad.createdOn
            if (_tmpCreatedOn_2 == null) {
              statement.bindNull(37)
            } else {
              statement.bindText(37, _tmpCreatedOn_2)
            }
            val _tmpCreatedBy_2: String? = _tmpLoad.createdBy
            if (_tmpCreatedBy_2 == null) {
              statement.bindNull(38)
            } else {
              statement.bindText(38, _tmpCreatedBy_2)
            }
            val _tmpUpdatedOn_2: String? = _tmpLoad.updatedOn
            if (_tmpUpdatedOn_2 == null) {
              statement.bindNull(39)
            } else {
              statement.bindText(39, _tmpUpdatedOn_2)
            }
            val _tmpUpdatedBy_2: String? = _tmpLoad.updatedBy
            if (_tmpUpdatedBy_2 == null) {
              statement.bindNull(40)
            } else {
              statement.bindText(40, _tmpUpdatedBy_2)
            }
            // The user takes positions 41 to 45. Its else branch nulls exactly those five, and
            // each nested object below repeats the pattern. Adding a field to one means a new
            // column in the INSERT text, a new bind here, a bindNull in every enclosing else
            // branch, and renumbering all later positions.
            val _tmpUser: UserEntity? = _tmpLoad.user
            if (_tmpUser != null) {
              val _tmpUserId: String? = _tmpUser.userId
              if (_tmpUserId == null) {
                statement.bindNull(41)
              } else {
                statement.bindText(41, _tmpUserId)
              }
              val _tmpUserFirstName: String? = _tmpUser.userFirstName
              if (_tmpUserFirstName == null) {
                statement.bindNull(42)
              } else {
                statement.bindText(42, _tmpUserFirstName)
              }
              val _tmpUserLastName: String? = _tmpUser.userLastName
              if (_tmpUserLastName == null) {
                statement.bindNull(43)
              } else {
                statement.bindText(43, _tmpUserLastName)
              }
              val _tmpPhoneNumber: String? = _tmpUser.phoneNumber
              if (_tmpPhoneNumber == null) {
                statement.bindNull(44)
              } else {
                statement.bindText(44, _tmpPhoneNumber)
              }
              val _tmpEmail: String? = _tmpUser.email
              if (_tmpEmail == null) {
                statement.bindNull(45)
              } else {
                statement.bindText(45, _tmpEmail)
              }
            } else {
              statement.bindNull(41)
              statement.bindNull(42)
              statement.bindNull(43)
              statement.bindNull(44)
              statement.bindNull(45)
            }
            // tenant and fleetTenant are separate blocks with the same two fields, kept apart only
            // by their column prefixes, at positions 46 to 47 and 48 to 49.
            val _tmpTenant: TenantEntity? = _tmpLoad.tenant
            if (_tmpTenant != null) {
              val _tmpTenantId: String? = _tmpTenant.tenantId
              if (_tmpTenantId == null) {
                statement.bindNull(46)
              } else {
                statement.bindText(46, _tmpTenantId)
              }
              val _tmpName: String? = _tmpTenant.name
              if (_tmpName == null) {
                statement.bindNull(47)
              } else {
                statement.bindText(47, _tmpName)
              }
            } else {
              statement.bindNull(46)
              statement.bindNull(47)
            }
            // fleetTenant is read from and written to the fleetTenant_ columns only, never the
            // tenant_ ones, even though both types have tenantId and name.
            val _tmpFleetTenant: FleetTenantEntity? = _tmpLoad.fleetTenant
            if (_tmpFleetTenant != null) {
              val _tmpFleetTenantId: String? = _tmpFleetTenant.tenantId
              if (_tmpFleetTenantId == null) {
                statement.bindNull(48)
              } else {
                statement.bindText(48, _tmpFleetTenantId)
              }
              val _tmpFleetTenantName: String? = _tmpFleetTenant.name
              if (_tmpFleetTenantName == null) {
                statement.bindNull(49)
              } else {
                statement.bindText(49, _tmpFleetTenantName)
              }
            } else {
              statement.bindNull(48)
              statement.bindNull(49)
            }
            // originSite and destinationSite share one field layout and take positions 50 to 55
            // and 56 to 61. Latitude and longitude are nullable Strings bound as text, not as
            // numbers.
            val _tmpOriginSite: OriginSiteEntity? = _tmpLoad.originSite
            if (_tmpOriginSite != null) {
              val _tmpSiteId: String? = _tmpOriginSite.siteId
              if (_tmpSiteId == null) {
                statement.bindNull(50)
              } else {
                statement.bindText(50, _tmpSiteId)
              }
              val _tmpPartnerSiteId: String? = _tmpOriginSite.partnerSiteId
              if (_tmpPartnerSiteId == null) {
                statement.bindNull(51)
              } else {
                statement.bindText(51, _tmpPartnerSiteId)
              }
              val _tmpName_1: String? = _tmpOriginSite.name
              if (_tmpName_1 == null) {
                statement.bindNull(52)
              } else {
                statement.bindText(52, _tmpName_1)
              }
              val _tmpLatitude: String? = _tmpOriginSite.latitude
              if (_tmpLatitude == null) {
                statement.bindNull(53)
              } else {
                statement.bindText(53, _tmpLatitude)
              }
              val _tmpLongitude: String? = _tmpOriginSite.longitude
              if (_tmpLongitude == null) {
                statement.bindNull(54)
              } else {
                statement.bindText(54, _tmpLongitude)
              }
              val _tmpAddress: String? = _tmpOriginSite.address
              if (_tmpAddress == null) {
                statement.bindNull(55)
              } else {
                statement.bindText(55, _tmpAddress)
              }
            } else {
              statement.bindNull(50)
              statement.bindNull(51)
              statement.bindNull(52)
              statement.bindNull(53)
              statement.bindNull(54)
              statement.bindNull(55)
            }
            val _tmpDestinationSite: DestinationSiteEntity? = _tmpLoad.destinationSite
            if (_tmpDestinationSite != null) {
              val _tmpSiteId_1: String? = _tmpDestinationSite.siteId
              if (_tmpSiteId_1 == null) {
                statement.bindNull(56)
              } else {
                statement.bindText(56, _tmpSiteId_1)
              }
              val _tmpPartnerSiteId_1: String? = _tmpDestinationSite.partnerSiteId
              if (_tmpPartnerSiteId_1 == null) {
                statement.bindNull(57)
              } else {
                statement.bindText(57, _tmpPartnerSiteId_1)
              }
              val _tmpName_2: String? = _tmpDestinationSite.name
              if (_tmpName_2 == null) {
                statement.bindNull(58)
              } else {
                statement.bindText(58, _tmpName_2)
              }
              val _tmpLatitude_1: String? = _tmpDestinationSite.latitude
              if (_tmpLatitude_1 == null) {
                statement.bindNull(59)
              } else {
                statement.bindText(59, _tmpLatitude_1)
              }
              val _tmpLongitude_1: String? = _tmpDestinationSite.longitude
              if (_tmpLongitude_1 == null) {
                statement.bindNull(60)
              } else {
                statement.bindText(60, _tmpLongitude_1)
              }
              val _tmpAddress_1: String? = _tmpDestinationSite.address
              if (_tmpAddress_1 == null) {
                statement.bindNull(61)
              } else {
                statement.bindText(61, _tmpAddress_1)
              }
            } else {
              statement.bindNull(56)
              statement.bindNull(57)
              statement.bindNull(58)
              statement.bindNull(59)
              statement.bindNull(60)
              statement.bindNull(61)
            }
            // The trailer fills the last two load positions, 62 and 63.
            val _tmpTrailer: TrailerEntity? = _tmpLoad.trailer
            if (_tmpTrailer != null) {
              val _tmpName_3: String? = _tmpTrailer.name
              if (_tmpName_3 == null) {
                statement.bindNull(62)
              } else {
                statement.bindText(62, _tmpName_3)
              }
              val _tmpTrailerNumber: String? = _tmpTrailer.trailerNumber
              if (_tmpTrailerNumber == null) {
                statement.bindNull(63)
              } else {
                statement.bindText(63, _tmpTrailerNumber)
              }
            } else {
              statement.bindNull(62)
              statement.bindNull(63)
            }
          } else {
            // A null load sets positions 31 to 63 to NULL, covering the nested user, tenants,
            // sites and trailer, so all of them also read back as absent.
            statement.bindNull(31)
            statement.bindNull(32)
            statement.bindNull(33)
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
            statement.bindNull(39)
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
            statement.bindNull(57)
            statement.bindNull(58)
            statement.bindNull(59)
            statement.bindNull(60)
            statement.bindNull(61)
            statement.bindNull(62)
            statement.bindNull(63)
          }
          // Dock and door belong directly to the service event, at positions 64 to 65 and 66 to
          // 67, and follow the same pattern of NULL for the whole block when the object is null.
          val _tmpDock: DockEntity? = _tmpServiceEvent.dock
          if (_tmpDock != null) {
            val _tmpPartnerDockId: String? = _tmpDock.partnerDockId
            if (_tmpPartnerDockId == null) {
              statement.bindNull(64)
            } else {
              statement.bindText(64, _tmpPartnerDockId)
            }
            val _tmpName_4: String? = _tmpDock.name
            if (_tmpName_4 == null) {
              statement.bindNull(65)
            } else {
              statement.bindText(65, _tmpName_4)
            }
          } else {
            statement.bindNull(64)
            statement.bindNull(65)
          }
          val _tmpDoor: DoorEntity? = _tmpServiceEvent.door
          if (_tmpDoor != null) {
            val _tmpPartnerDoorId: String? = _tmpDoor.partnerDoorId
            if (_tmpPartnerDoorId == null) {
              statement.bindNull(66)
            } else {
              statement.bindText(66, _tmpPartnerDoorId)
            }
            val _tmpName_5: String? = _tmpDoor.name
            if (_tmpName_5 == null) {
              statement.bindNull(67)
            } else {
              statement.bindText(67, _tmpName_5)
            }
          } else {
            statement.bindNull(66)
            statement.bindNull(67)
          }
          // The site takes positions 68 to 73, the last block of the service event.
          val _tmpSite: SiteEntity? = _tmpServiceEvent.site
          if (_tmpSite != null) {
            // siteId is non-null, so a present site always stores a non-NULL siteId. On read, that
            // keeps it distinct from a missing site even when its other five fields are null.
            val _tmpSiteId_2: String = _tmpSite.siteId
            statement.bindText(68, _tmpSiteId_2)
            val _tmpPartnerSiteId_2: String? = _tmpSite.partnerSiteId
            if (_tmpPartnerSiteId_2 == null) {
              statement.bindNull(69)
            } else {
              statement.bindText(69, _tmpPartnerSiteId_2)
            }
            val _tmpName_6: String? = _tmpSite.name
            if (_tmpName_6 == null) {
              statement.bindNull(70)
            } else {
              statement.bindText(70, _tmpName_6)
            }
            val _tmpLatitude_2: String? = _tmpSite.latitude
            if (_tmpLatitude_2 == null) {
              statement.bindNull(71)
            } else {
              statement.bindText(71, _tmpLatitude_2)
            }
            val _tmpLongitude_2: String? = _tmpSite.longitude
            if (_tmpLongitude_2 == null) {
              statement.bindNull(72)
            } else {
              statement.bindText(72, _tmpLongitude_2)
            }
            val _tmpAddress_2: String? = _tmpSite.address
            if (_tmpAddress_2 == null) {
              statement.bindNull(73)
            } else {
              statement.bindText(73, _tmpAddress_2)
            }
          } else {
            statement.bindNull(68)
            statement.bindNull(69)
            statement.bindNull(70)
            statement.bindNull(71)
            statement.bindNull(72)
            statement.bindNull(73)
          }
        } else {
          // With no service event, all 61 positions from 13 to 73 are NULL. That is exactly the
          // condition getInvoiceById tests before returning a null serviceEvent.
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
          statement.bindNull(62)
          statement.bindNull(63)
          statement.bindNull(64)
          statement.bindNull(65)
          statement.bindNull(66)
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
          statement.bindNull(70)
          statement.bindNull(71)
          statement.bindNull(72)
          statement.bindNull(73)
        }
        // The paid transaction takes the final block, positions 74 to 81, with its payment info at
        // 80 and 81.
        val _tmpPaidTransaction: PaidTransactionEntity? = entity.paidTransaction
        if (_tmpPaidTransaction != null) {
          // amount, currencyCode, id and serviceId are non-null and bound without checks. A
          // present paid transaction therefore always stores these four columns and reads back as
          // present.
          statement.bindDouble(74, _tmpPaidTransaction.amount.toDouble())
          statement.bindText(75, _tmpPaidTransaction.currencyCode)
          val _tmpPartnerTransactionId: String? = _tmpPaidTransaction.partnerTransactionId
          if (_tmpPartnerTransactionId == null) {
            statement.bindNull(76)
          } else {
            statement.bindText(76, _tmpPartnerTransactionId)
          }
          statement.bindText(77, _tmpPaidTransaction.id)
          statement.bindLong(78, _tmpPaidTransaction.serviceId)
          val _tmp_7: String? = InvoiceConverters.toDocumentListJson(_tmpPaidTransaction.documents)
          if (_tmp_7 == null) {
            statement.bindNull(79)
          } else {
            statement.bindText(79, _tmp_7)
          }
          // The payment info sits inside the paid transaction, so it is reached only when the
          // transaction itself is non-null.
          val _tmpPaymentInfo: PaymentInfoEntity? = _tmpPaidTransaction.paymentInfo
          if (_tmpPaymentInfo != null) {
            // cardType is non-null, so a present payment info always leaves position 80 non-NULL
            // and reads back as present.
            statement.bindText(80, _tmpPaymentInfo.cardType)
            val _tmpLastFour: String? = _tmpPaymentInfo.lastFour
            if (_tmpLastFour == null) {
              statement.bindNull(81)
            } else {
              statement.bindText(81, _tmpLastFour)
            }
          } else {
            statement.bindNull(80)
            statement.bindNull(81)
          }
        } else {
          // A null paid transaction clears all eight of its positions, payment info included, so
          // the read path sees the whole block as absent.
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
          statement.bindNull(78)
          statement.bindNull(79)
          statement.bindNull(80)
          statement.bindNull(81)
        }
      }
    }
    // Delete adapter keyed only on invoiceId. Every other field of the passed entity is ignored,
    // so an entity whose other fields are stale still deletes the stored row with that id.
    this.__deleteAdapterOfInvoiceEntity = object : EntityDeleteOrUpdateAdapter<InvoiceEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `invoices` WHERE `invoiceId` = ?"
      protected override fun bind(statement: SQLiteStatement, entity: InvoiceEntity) {
        // Position 1 is the only parameter. If no row has this invoiceId the statement matches
        // nothing and deletes nothing, without raising an error.
        statement.bindLong(1, entity.invoiceId)
      }
    }
  }

  /**
   * Runs the insert adapter on a connection from performSuspending with isReadOnly false and
   * inTransaction true, so the single INSERT OR REPLACE commits as one unit. An exception thrown
   * while binding, for example from a converter, propagates to the caller and the transaction is
   * not committed.
   */
  public override suspend fun insertInvoice(invoice: InvoiceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInvoiceEntity.insert(_connection, invoice)
  }

  /**
   * Runs the delete adapter in a write transaction. The deleted-row count that handle produces is
   * discarded, so callers cannot tell from the result whether a row existed.
   */
  public override suspend fun deleteInvoice(invoice: InvoiceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfInvoiceEntity.handle(_connection, invoice)
  }

  /**
   * Uses a read-only connection without a transaction (isReadOnly true, inTransaction false). It
   * binds id to the only placeholder and turns the first matching row back into an InvoiceEntity.
   */
  public override suspend fun getInvoiceById(id: Long): InvoiceEntity? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM invoices WHERE invoiceId = ?")
    // The statement is prepared per call and closed in the finally block, so it is released on
    // every exit, including a throw from getColumnIndexOrThrow or from a converter.
    try {
      // _argIndex starts at 1 because SQLite parameter positions are one-based; the query has just
      // this one parameter.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // Columns are found by name in the SELECT * result, so the physical order of the table's
      // columns does not matter. A column missing from the table, however, makes
      // getColumnIndexOrThrow throw before any row is read.
      val _initInvoiceIdIndex: Int = getColumnIndexOrThrow(_stmt, "invoiceId")
      val _initPartnerInvoiceIdIndex: Int = getColumnIndexOrThrow(_stmt, "partnerInvoiceId")
      val _initPartnerInvoiceDateIndex: Int = getColumnIndexOrThrow(_stmt, "partnerInvoiceDate")
      val _initInvoiceStatusesIndex: Int = getColumnIndexOrThrow(_stmt, "invoiceStatuses")
      val _initInvoiceItemsIndex: Int = getColumnIndexOrThrow(_stmt, "invoiceItems")
      val _initCurrencyCodeIndex: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
      val _initTotalAmountIndex: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
      val _initTransactionIdIndex: Int = getColumnIndexOrThrow(_stmt, "transactionId")
      val _initCreatedOnIndex: Int = getColumnIndexOrThrow(_stmt, "createdOn")
      val _initCreatedByIndex: Int = getColumnIndexOrThrow(_stmt, "createdBy")
      val _initUpdatedOnIndex: Int = getColumnIndexOrThrow(_stmt, "updatedOn")
      val _initUpdatedByIndex: Int = getColumnIndexOrThrow(_stmt, "updatedBy")
      // The service event columns and everything under them use the same prefix scheme as the
      // insert, with each nesting level adding its property name and an underscore.
      val _initServiceEventServiceEventIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_serviceEventId")
      val _initServiceEventLoadIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_loadId")
      val _initServiceEventPartnerAppointmentIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_partnerAppointmentId")
      val _initServiceEventPartnerServiceEventIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_partnerServiceEventId")
      val _initServiceEventServiceProviderIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_serviceProviderId")
      val _initServiceEventServiceProviderNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_serviceProviderName")
      val _initServiceEventInvoiceIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_invoiceId")
      val _initServiceEventServiceDateIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_serviceDate")
      val _initServiceEventServiceStartIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_serviceStart")
      val _initServiceEventServiceEndIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_serviceEnd")
      val _initServiceEventGateInIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_gateIn")
      val _initServiceEventGateOutIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_gateOut")
      val _initServiceEventServiceTypeIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_serviceType")
      val _initServiceEventServiceEventStatusesIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_serviceEventStatuses")
      val _initServiceEventCreatedOnIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_createdOn")
      val _initServiceEventCreatedByIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_createdBy")
      val _initServiceEventUpdatedOnIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_updatedOn")
      val _initServiceEventUpdatedByIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_updatedBy")
      val _initServiceEventLoadLoadIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_loadId")
      val _initServiceEventLoadPartnerLoadIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_partnerLoadId")
      val _initServiceEventLoadLoadPhaseIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_loadPhase")
      val _initServiceEventLoadPartnerPoNumbersIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_partnerPoNumbers")
      val _initServiceEventLoadLoadPartnersIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_loadPartners")
      val _initServiceEventLoadLoadItemsIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_loadItems")
      val _initServiceEventLoadCreatedOnIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_createdOn")
      val _initServiceEventLoadCreatedByIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_createdBy")
      val _initServiceEventLoadUpdatedOnIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_updatedOn")
      val _initServiceEventLoadUpdatedByIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_updatedBy")
      val _initServiceEventLoadUserUserIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_user_userId")
      val _initServiceEventLoadUserUserFirstNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_user_userFirstName")
      val _initServiceEventLoadUserUserLastNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_user_userLastName")
      val _initServiceEventLoadUserPhoneNumberIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_user_phoneNumber")
      val _initServiceEventLoadUserEmailIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_user_email")
      val _initServiceEventLoadTenantTenantIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_tenant_tenantId")
      val _initServiceEventLoadTenantNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_tenant_name")
      val _initServiceEventLoadFleetTenantTenantIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_fleetTenant_tenantId")
      val _initServiceEventLoadFleetTenantNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_fleetTenant_name")
      val _initServiceEventLoadOriginSiteSiteIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_originSite_siteId")
      val _initServiceEventLoadOriginSitePartnerSiteIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_originSite_partnerSiteId")
      val _initServiceEventLoadOriginSiteNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_originSite_name")
      val _initServiceEventLoadOriginSiteLatitudeIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_originSite_latitude")
      val _initServiceEventLoadOriginSiteLongitudeIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_originSite_longitude")
      val _initServiceEventLoadOriginSiteAddressIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_originSite_address")
      val _initServiceEventLoadDestinationSiteSiteIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_destinationSite_siteId")
      val _initServiceEventLoadDestinationSitePartnerSiteIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_destinationSite_partnerSiteId")
      val _initServiceEventLoadDestinationSiteNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_destinationSite_name")
      val _initServiceEventLoadDestinationSiteLatitudeIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_destinationSite_latitude")
      val _initServiceEventLoadDestinationSiteLongitudeIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_destinationSite_longitude")
      val _initServiceEventLoadDestinationSiteAddressIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_destinationSite_address")
      val _initServiceEventLoadTrailerNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_trailer_name")
      val _initServiceEventLoadTrailerTrailerNumberIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_load_trailer_trailerNumber")
      val _initServiceEventDockPartnerDockIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_dock_partnerDockId")
      val _initServiceEventDockNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_dock_name")
      val _initServiceEventDoorPartnerDoorIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_door_partnerDoorId")
      val _initServiceEventDoorNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_door_name")
      val _initServiceEventSiteSiteIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_site_siteId")
      val _initServiceEventSitePartnerSiteIdIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_site_partnerSiteId")
      val _initServiceEventSiteNameIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_site_name")
      val _initServiceEventSiteLatitudeIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_site_latitude")
      val _initServiceEventSiteLongitudeIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_site_longitude")
      val _initServiceEventSiteAddressIndex: Int = getColumnIndexOrThrow(_stmt, "serviceEvent_site_address")
      // Paid transaction columns come last and are resolved the same way, with paymentInfo adding
      // its own second-level prefix.
      val _initPaidTransactionAmountIndex: Int = getColumnIndexOrThrow(_stmt, "paidTransaction_amount")
      val _initPaidTransactionCurrencyCodeIndex: Int = getColumnIndexOrThrow(_stmt, "paidTransaction_currencyCode")
      val _initPaidTransactionPartnerTransactionIdIndex: Int = getColumnIndexOrThrow(_stmt, "paidTransaction_partnerTransactionId")
      val _initPaidTransactionIdIndex: Int = getColumnIndexOrThrow(_stmt, "paidTransaction_id")
      val _initPaidTransactionServiceIdIndex: Int = getColumnIndexOrThrow(_stmt, "paidTransaction_serviceId")
      val _initPaidTransactionDocumentsIndex: Int = getColumnIndexOrThrow(_stmt, "paidTransaction_documents")
      val _initPaidTransactionPaymentInfoCardTypeIndex: Int = getColumnIndexOrThrow(_stmt, "paidTransaction_paymentInfo_cardType")
      val _initPaidTransactionPaymentInfoLastFourIndex: Int = getColumnIndexOrThrow(_stmt, "paidTransaction_paymentInfo_lastFour")
      // Declared without a value and set in exactly one branch below, so the compiler checks that
      // every path assigns it. step() moves to the first row only; any further rows are left
      // unread.
      val _result: InvoiceEntity?
      if (_stmt.step()) {
        // Read with getLong and no null check, matching the non-null binding of invoiceId in the
        // insert adapter.
        val _tmpInvoiceId: Long
        _tmpInvoiceId = _stmt.getLong(_initInvoiceIdIndex)
        val _tmpPartnerInvoiceId: String?
        if (_stmt.isNull(_initPartnerInvoiceIdIndex)) {
          _tmpPartnerInvoiceId = null
        } else {
          _tmpPartnerInvoiceId = _stmt.getText(_initPartnerInvoiceIdIndex)
        }
        val _tmpPartnerInvoiceDate: String?
        if (_stmt.isNull(_initPartnerInvoiceDateIndex)) {
          _tmpPartnerInvoiceDate = null
        } else {
          _tmpPartnerInvoiceDate = _stmt.getText(_initPartnerInvoiceDateIndex)
        }
        val _tmpInvoiceStatuses: List<String>?
        val _tmp: String?
        if (_stmt.isNull(_initInvoiceStatusesIndex)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_initInvoiceStatusesIndex)
        }
        // A NULL column reaches the converter as null, and the invoiceStatuses list stays null.
        _tmpInvoiceStatuses = InvoiceConverters.fromStringListJson(_tmp)
        val _tmpInvoiceItems: List<InvoiceItemEntity>?
        val _tmp_1: String?
        if (_stmt.isNull(_initInvoiceItemsIndex)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_initInvoiceItemsIndex)
        }
        // Likewise a NULL column gives null invoiceItems.
        _tmpInvoiceItems = InvoiceConverters.fromInvoiceItemsJson(_tmp_1)
        val _tmpCurrencyCode: String?
        if (_stmt.isNull(_initCurrencyCodeIndex)) {
          _tmpCurrencyCode = null
        } else {
          _tmpCurrencyCode = _stmt.getText(_initCurrencyCodeIndex)
        }
        // Narrows the stored REAL back to Float. A value written as Float comes back unchanged; a
        // Double written by other code is rounded, so 0.1 reads back as 0.1f.
        val _tmpTotalAmount: Float
        _tmpTotalAmount = _stmt.getDouble(_initTotalAmountIndex).toFloat()
        val _tmpTransactionId: String?
        if (_stmt.isNull(_initTransactionIdIndex)) {
          _tmpTransactionId = null
        } else {
          _tmpTransactionId = _stmt.getText(_initTransactionIdIndex)
        }
        val _tmpCreatedOn: String?
        if (_stmt.isNull(_initCreatedOnIndex)) {
          _tmpCreatedOn = null
        } else {
          _tmpCreatedOn = _stmt.getText(_initCreatedOnIndex)
        }
        val _tmpCreatedBy: String?
        if (_stmt.isNull(_initCreatedByIndex)) {
          _tmpCreatedBy = null
        } else {
          _tmpCreatedBy = _stmt.getText(_initCreatedByIndex)
        }
        val _tmpUpdatedOn: String?
        if (_stmt.isNull(_initUpdatedOnIndex)) {
          _tmpUpdatedOn = null
        } else {
          _tmpUpdatedOn = _stmt.getText(_initUpdatedOnIndex)
        }
        val _tmpUpdatedBy: String?
        if (_stmt.isNull(_initUpdatedByIndex)) {
          _tmpUpdatedBy = null
        } else {
          _tmpUpdatedBy = _stmt.getText(_initUpdatedByIndex)
        }
        // An embedded object is read as null only when all of its columns are null.
        val _tmpServiceEvent: ServiceEventEntity?
        if (_stmt.isNull(_initServiceEventServiceEventIdIndex) && _stmt.isNull(_initServiceEventLoadIdIndex) && _stmt.isNull(_initServiceEventPartnerAppointmentIdIndex) && _stmt.isNull(_initServiceEventPartnerServiceEventIdIndex) && _stmt.isNull(_initServiceEventServiceProviderIdIndex) && _stmt.isNull(_initServiceEventServiceProviderNameIndex) && _stmt.isNull(_initServiceEventInvoiceIdIndex) && _stmt.isNull(_initServiceEventServiceDateIndex) && _stmt.isNull(_initServiceEventServiceStartIndex) && _stmt.isNull(_initServiceEventServiceEndIndex) && _stmt.isNull(_initServiceEventGateInIndex) && _stmt.isNull(_initServiceEventGateOutIndex) && _stmt.isNull(_initServiceEventServiceTypeIndex) && _stmt.isNull(_initServiceEventServiceEventStatusesIndex) && _stmt.isNull(_initServiceEventCreatedOnIndex) && _stmt.isNull(_initServiceEventCreatedByIndex) && _stmt.isNull(_initServiceEventUpdatedOnIndex) && _stmt.isNull(_initServiceEventUpdatedByIndex) && _stmt.isNull(_initServiceEventLoadLoadIdIndex) && _stmt.isNull(_initServiceEventLoadPartnerLoadIdIndex) && _stmt.isNull(_initServiceEventLoadLoadPhaseIndex) && _stmt.isNull(_initServiceEventLoadPartnerPoNumbersIndex) && _stmt.isNull(_initServiceEventLoadLoadPartnersIndex) && _stmt.isNull(_initServiceEventLoadLoadItemsIndex) && _stmt.isNull(_initServiceEventLoadCreatedOnIndex) && _stmt.isNull(_initServiceEventLoadCreatedByIndex) && _stmt.isNull(_initServiceEventLoadUpdatedOnIndex) && _stmt.isNull(_initServiceEventLoadUpdatedByIndex) && _stmt.isNull(_initServiceEventLoadUserUserIdIndex) && _stmt.isNull(_initServiceEventLoadUserUserFirstNameIndex) && _stmt.isNull(_initServiceEventLoadUserUserLastNameIndex) && _stmt.isNull(_initServiceEventLoadUserPhoneNumberIndex) && _stmt.isNull(_initServiceEventLoadUserEmailIndex) && _stmt.isNull(_initServiceEventLoadTenantTenantIdIndex) && _stmt.isNull(_initServiceEventLoadTenantNameIndex) && _stmt.isNull(_initServiceEventLoadFleetTenantTenantIdIndex) && _stmt.isNull(_initServiceEventLoadFleetTenantNameIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteSiteIdIndex) && _stmt.isNull(_initServiceEventLoadOriginSitePartnerSiteIdIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteNameIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteLatitudeIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteLongitudeIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteAddressIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteSiteIdIndex) && _stmt.isNull(_initServiceEventLoadDestinationSitePartnerSiteIdIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteNameIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteLatitudeIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteLongitudeIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteAddressIndex) && _stmt.isNull(_initServiceEventLoadTrailerNameIndex) && _stmt.isNull(_initServiceEventLoadTrailerTrailerNumberIndex) && _stmt.isNull(_initServiceEventDockPartnerDockIdIndex) && _stmt.isNull(_initServiceEventDockNameIndex) && _stmt.isNull(_initServiceEventDoorPartnerDoorIdIndex) && _stmt.isNull(_initServiceEventDoorNameIndex) && _stmt.isNull(_initServiceEventSiteSiteIdIndex) && _stmt.isNull(_initServiceEventSitePartnerSiteIdIndex) && _stmt.isNull(_initServiceEventSiteNameIndex) && _stmt.isNull(_initServiceEventSiteLatitudeIndex) && _stmt.isNull(_initServiceEventSiteLongitudeIndex) && _stmt.isNull(_initServiceEventSiteAddressIndex)) {
          // This branch is taken only when all 61 columns from serviceEvent_serviceEventId through
          // serviceEvent_site_address are NULL, which is exactly what the insert writes for a null
          // serviceEvent.
          _tmpServiceEvent = null
        } else {
          val _tmpServiceEventServiceEventId: Long
          // Read with no null check. The insert always binds this id for a present service event,
          // so rows it wrote have a value here. A row where only this column is NULL would still
          // reach this branch, and getLong yields 0 for a NULL value.
          _tmpServiceEventServiceEventId = _stmt.getLong(_initServiceEventServiceEventIdIndex)
          val _tmpServiceEventLoadId: Long?
          if (_stmt.isNull(_initServiceEventLoadIdIndex)) {
            _tmpServiceEventLoadId = null
          } else {
            _tmpServiceEventLoadId = _stmt.getLong(_initServiceEventLoadIdIndex)
          }
          val _tmpServiceEventPartnerAppointmentId: String?
          if (_stmt.isNull(_initServiceEventPartnerAppointmentIdIndex)) {
            _tmpServiceEventPartnerAppointmentId = null
          } else {
            _tmpServiceEventPartnerAppointmentId = _stmt.getText(_initServiceEventPartnerAppointmentIdIndex)
          }
          val _tmpServiceEventPartnerServiceEventId: String?
          if (_stmt.isNull(_initServiceEventPartnerServiceEventIdIndex)) {
            _tmpServiceEventPartnerServiceEventId = null
          } else {
            _tmpServiceEventPartnerServiceEventId = _stmt.getText(_initServiceEventPartnerServiceEventIdIndex)
          }
          val _tmpServiceEventServiceProviderId: Long?
          if (_stmt.isNull(_initServiceEventServiceProviderIdIndex)) {
            _tmpServiceEventServiceProviderId = null
          } else {
            _tmpServiceEventServiceProviderId = _stmt.getLong(_initServiceEventServiceProviderIdIndex)
          }
          val _tmpServiceEventServiceProviderName: String?
          if (_stmt.isNull(_initServiceEventServiceProviderNameIndex)) {
            _tmpServiceEventServiceProviderName = null
          } else {
            _tmpServiceEventServiceProviderName = _stmt.getText(_initServiceEventServiceProviderNameIndex)
          }
          val _tmpServiceEventInvoiceId: Long?
          if (_stmt.isNull(_initServiceEventInvoiceIdIndex)) {
            _tmpServiceEventInvoiceId = null
          } else {
            _tmpServiceEventInvoiceId = _stmt.getLong(_initServiceEventInvoiceIdIndex)
          }
          val _tmpServiceEventServiceDate: String?
          if (_stmt.isNull(_initServiceEventServiceDateIndex)) {
            _tmpServiceEventServiceDate = null
          } else {
            _tmpServiceEventServiceDate = _stmt.getText(_initServiceEventServiceDateIndex)
          }
          val _tmpServiceEventServiceStart: String?
          if (_stmt.isNull(_initServiceEventServiceStartIndex)) {
            _tmpServiceEventServiceStart = null
          } else {
            _tmpServiceEventServiceStart = _stmt.getText(_initServiceEventServiceStartIndex)
          }
          val _tmpServiceEventServiceEnd: String?
          if (_stmt.isNull(_initServiceEventServiceEndIndex)) {
            _tmpServiceEventServiceEnd = null
          } else {
            _tmpServiceEventServiceEnd = _stmt.getText(_initServiceEventServiceEndIndex)
          }
          val _tmpServiceEventGateIn: String?
          if (_stmt.isNull(_initServiceEventGateInIndex)) {
            _tmpServiceEventGateIn = null
          } else {
            _tmpServiceEventGateIn = _stmt.getText(_initServiceEventGateInIndex)
          }
          val _tmpServiceEventGateOut: String?
          if (_stmt.isNull(_initServiceEventGateOutIndex)) {
            _tmpServiceEventGateOut = null
          } else {
            _tmpServiceEventGateOut = _stmt.getText(_initServiceEventGateOutIndex)
          }
          val _tmpServiceEventServiceType: String?
          if (_stmt.isNull(_initServiceEventServiceTypeIndex)) {
            _tmpServiceEventServiceType = null
          } else {
            _tmpServiceEventServiceType = _stmt.getText(_initServiceEventServiceTypeIndex)
          }
          val _tmpServiceEventServiceEventStatuses: List<ServiceEventStatusEntity>?
          val _tmp_2: String?
          if (_stmt.isNull(_initServiceEventServiceEventStatusesIndex)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_initServiceEventServiceEventStatusesIndex)
          }
          // serviceEventStatuses is nullable, so the converter's result for a NULL column is used
          // as is.
          _tmpServiceEventServiceEventStatuses = InvoiceConverters.fromServiceEventStatusListJson(_tmp_2)
          val _tmpServiceEventCreatedOn: String?
          if (_stmt.isNull(_initServiceEventCreatedOnIndex)) {
            _tmpServiceEventCreatedOn = null
          } else {
            _tmpServiceEventCreatedOn = _stmt.getText(_initServiceEventCreatedOnIndex)
          }
          val _tmpServiceEventCreatedBy: String?
          if (_stmt.isNull(_initServiceEventCreatedByIndex)) {
            _tmpServiceEventCreatedBy = null
          } else {
            _tmpServiceEventCreatedBy = _stmt.getText(_initServiceEventCreatedByIndex)
          }
          val _tmpServiceEventUpdatedOn: String?
          if (_stmt.isNull(_initServiceEventUpdatedOnIndex)) {
            _tmpServiceEventUpdatedOn = null
          } else {
            _tmpServiceEventUpdatedOn = _stmt.getText(_initServiceEventUpdatedOnIndex)
          }
          val _tmpServiceEventUpdatedBy: String?
          if (_stmt.isNull(_initServiceEventUpdatedByIndex)) {
            _tmpServiceEventUpdatedBy = null
          } else {
            _tmpServiceEventUpdatedBy = _stmt.getText(_initServiceEventUpdatedByIndex)
          }
          // The load's 33 columns are tested on their own, apart from the service event's scalars.
          // A service event with fields set but no load reads back with a null load, and a load
          // whose fields were all null also reads back as null rather than as an empty LoadEntity.
          val _tmpServiceEventLoad: LoadEntity?
          if (_stmt.isNull(_initServiceEventLoadLoadIdIndex) && _stmt.isNull(_initServiceEventLoadPartnerLoadIdIndex) && _stmt.isNull(_initServiceEventLoadLoadPhaseIndex) && _stmt.isNull(_initServiceEventLoadPartnerPoNumbersIndex) && _stmt.isNull(_initServiceEventLoadLoadPartnersIndex) && _stmt.isNull(_initServiceEventLoadLoadItemsIndex) && _stmt.isNull(_initServiceEventLoadCreatedOnIndex) && _stmt.isNull(_initServiceEventLoadCreatedByIndex) && _stmt.isNull(_initServiceEventLoadUpdatedOnIndex) && _stmt.isNull(_initServiceEventLoadUpdatedByIndex) && _stmt.isNull(_initServiceEventLoadUserUserIdIndex) && _stmt.isNull(_initServiceEventLoadUserUserFirstNameIndex) && _stmt.isNull(_initServiceEventLoadUserUserLastNameIndex) && _stmt.isNull(_initServiceEventLoadUserPhoneNumberIndex) && _stmt.isNull(_initServiceEventLoadUserEmailIndex) && _stmt.isNull(_initServiceEventLoadTenantTenantIdIndex) && _stmt.isNull(_initServiceEventLoadTenantNameIndex) && _stmt.isNull(_initServiceEventLoadFleetTenantTenantIdIndex) && _stmt.isNull(_initServiceEventLoadFleetTenantNameIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteSiteIdIndex) && _stmt.isNull(_initServiceEventLoadOriginSitePartnerSiteIdIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteNameIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteLatitudeIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteLongitudeIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteAddressIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteSiteIdIndex) && _stmt.isNull(_initServiceEventLoadDestinationSitePartnerSiteIdIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteNameIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteLatitudeIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteLongitudeIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteAddressIndex) && _stmt.isNull(_initServiceEventLoadTrailerNameIndex) && _stmt.isNull(_initServiceEventLoadTrailerTrailerNumberIndex)) {
            _tmpServiceEventLoad = null
          } else {
            // Every load field is nullable, so each is read with its own isNull check. A load
            // present only through a trailer name, for example, becomes a LoadEntity whose scalars
            // are null and whose trailer alone is set.
            val _tmpLoadId: Long?
            if (_stmt.isNull(_initServiceEventLoadLoadIdIndex)) {
              _tmpLoadId = null
            } else {
              _tmpLoadId = _stmt.getLong(_initServiceEventLoadLoadIdIndex)
            }
            val _tmpPartnerLoadId: String?
            if (_stmt.isNull(_initServiceEventLoadPartnerLoadIdIndex)) {
              _tmpPartnerLoadId = null
            } else {
              _tmpPartnerLoadId = _stmt.getText(_initServiceEventLoadPartnerLoadIdIndex)
            }
            val _tmpLoadPhase: List<String>?
            val _tmp_3: String?
            if (_stmt.isNull(_initServiceEventLoadLoadPhaseIndex)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_initServiceEventLoadLoadPhaseIndex)
            }
            // loadPhase goes through fromStringListJson, the same function used for
            // invoiceStatuses and partnerPoNumbers.
            _tmpLoadPhase = InvoiceConverters.fromStringListJson(_tmp_3)
            val _tmpPartnerPoNumbers: List<String>?
            val _tmp_4: String?
            if (_stmt.isNull(_initServiceEventLoadPartnerPoNumbersIndex)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_initServiceEventLoadPartnerPoNumbersIndex)
            }
            _tmpPartnerPoNumbers = InvoiceConverters.fromStringListJson(_tmp_4)
            val _tmpLoadPartners: List<LoadPartnerEntity>?
            val _tmp_5: String?
            if (_stmt.isNull(_initServiceEventLoadLoadPartnersIndex)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_initServiceEventLoadLoadPartnersIndex)
            }
            _tmpLoadPartners = InvoiceConverters.fromLoadPartnerListJson(_tmp_5)
            val _tmpLoadItems: List<LoadItemEntity>?
            val _tmp_6: String?
            if (_stmt.isNull(_initServiceEventLoadLoadItemsIndex)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_initServiceEventLoadLoadItemsIndex)
            }
            _tmpLoadItems = InvoiceConverters.fromLoadItemListJson(_tmp_6)
            val _tmpCreatedOn_1: String?
            if (_stmt.isNull(_initServiceEventLoadCreatedOnIndex)) {
              _tmpCreatedOn_1 = null
            } else {
              _tmpCreatedOn_1 = _stmt.getText(_initServiceEventLoadCreatedOnIndex)
            }
            val _tmpCreatedBy_1: String?
            if (_stmt.isNull(_initServiceEventLoadCreatedByIndex)) {
              _tmpCreatedBy_1 = null
            } else {
              _tmpCreatedBy_1 = _stmt.getText(_initServiceEventLoadCreatedByIndex)
            }
            val _tmpUpdatedOn_1: String?
            if (_stmt.isNull(_initServiceEventLoadUpdatedOnIndex)) {
              _tmpUpdatedOn_1 = null
            } else {
              _tmpUpdatedOn_1 = _stmt.getText(_initServiceEventLoadUpdatedOnIndex)
            }
            val _tmpUpdatedBy_1: String?
            if (_stmt.isNull(_initServiceEventLoadUpdatedByIndex)) {
              _tmpUpdatedBy_1 = null
            } else {
              _tmpUpdatedBy_1 = _stmt.getText(_initServiceEventLoadUpdatedByIndex)
            }
            // User, tenant, fleetTenant, originSite, destinationSite and trailer each apply the
            // same all-NULL test over their own columns. A user with only an email stored still
            // becomes a UserEntity with the other four fields null.
            val _tmpUser: UserEntity?
            if (_stmt.isNull(_initServiceEventLoadUserUserIdIndex) && _stmt.isNull(_initServiceEventLoadUserUserFirstNameIndex) && _stmt.isNull(_initServiceEventLoadUserUserLastNameIndex) && _stmt.isNull(_initServiceEventLoadUserPhoneNumberIndex) && _stmt.isNull(_initServiceEventLoadUserEmailIndex)) {
              _tmpUser = null
            } else {
              val _tmpUserId: String?
              if (_stmt.isNull(_initServiceEventLoadUserUserIdIndex)) {
                _tmpUserId = null
              } else {
                _tmpUserId = _stmt.getText(_initServiceEventLoadUserUserIdIndex)
              }
              val _tmpUserFirstName: String?
              if (_stmt.isNull(_initServiceEventLoadUserUserFirstNameIndex)) {
                _tmpUserFirstName = null
              } else {
                _tmpUserFirstName = _stmt.getText(_initServiceEventLoadUserUserFirstNameIndex)
              }
              val _tmpUserLastName: String?
              if (_stmt.isNull(_initServiceEventLoadUserUserLastNameIndex)) {
                _tmpUserLastName = null
              } else {
                _tmpUserLastName = _stmt.getText(_initServiceEventLoadUserUserLastNameIndex)
              }
              val _tmpPhoneNumber: String?
              if (_stmt.isNull(_initServiceEventLoadUserPhoneNumberIndex)) {
                _tmpPhoneNumber = null
              } else {
                _tmpPhoneNumber = _stmt.getText(_initServiceEventLoadUserPhoneNumberIndex)
              }
              val _tmpEmail: String?
              if (_stmt.isNull(_initServiceEventLoadUserEmailIndex)) {
                _tmpEmail = null
              } else {
                _tmpEmail = _stmt.getText(_initServiceEventLoadUserEmailIndex)
              }
              // UserEntity is built positionally in column order: userId, first name, last name,
              // phone number, email. All five are Strings, so a reordered constructor would still
              // compile while mixing up the values.
              _tmpUser = UserEntity(_tmpUserId,_tmpUserFirstName,_tmpUserLastName,_tmpPhoneNumber,_tmpEmail)
            }
            val _tmpTenant: TenantEntity?
            if (_stmt.isNull(_initServiceEventLoadTenantTenantIdIndex) && _stmt.isNull(_initServiceEventLoadTenantNameIndex)) {
              _tmpTenant = null
            } else {
              val _tmpTenantId: String?
              if (_stmt.isNull(_initServiceEventLoadTenantTenantIdIndex)) {
                _tmpTenantId = null
              } else {
                _tmpTenantId = _stmt.getText(_initServiceEventLoadTenantTenantIdIndex)
              }
              val _tmpName: String?
              if (_stmt.isNull(_initServiceEventLoadTenantNameIndex)) {
                _tmpName = null
              } else {
                _tmpName = _stmt.getText(_initServiceEventLoadTenantNameIndex)
              }
              // TenantEntity takes id then name, and FleetTenantEntity below takes the same order.
              _tmpTenant = TenantEntity(_tmpTenantId,_tmpName)
            }
            val _tmpFleetTenant: FleetTenantEntity?
            if (_stmt.isNull(_initServiceEventLoadFleetTenantTenantIdIndex) && _stmt.isNull(_initServiceEventLoadFleetTenantNameIndex)) {
              _tmpFleetTenant = null
            } else {
              val _tmpTenantId_1: String?
              if (_stmt.isNull(_initServiceEventLoadFleetTenantTenantIdIndex)) {
                _tmpTenantId_1 = null
              } else {
                _tmpTenantId_1 = _stmt.getText(_initServiceEventLoadFleetTenantTenantIdIndex)
              }
              val _tmpName_1: String?
              if (_stmt.isNull(_initServiceEventLoadFleetTenantNameIndex)) {
                _tmpName_1 = null
              } else {
                _tmpName_1 = _stmt.getText(_initServiceEventLoadFleetTenantNameIndex)
              }
              // Built only from the fleetTenant_ columns, independently of the tenant read just
              // above.
              _tmpFleetTenant = FleetTenantEntity(_tmpTenantId_1,_tmpName_1)
            }
            val _tmpOriginSite: OriginSiteEntity?
            if (_stmt.isNull(_initServiceEventLoadOriginSiteSiteIdIndex) && _stmt.isNull(_initServiceEventLoadOriginSitePartnerSiteIdIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteNameIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteLatitudeIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteLongitudeIndex) && _stmt.isNull(_initServiceEventLoadOriginSiteAddressIndex)) {
              _tmpOriginSite = null
            } else {
              val _tmpSiteId: String?
              if (_stmt.isNull(_initServiceEventLoadOriginSiteSiteIdIndex)) {
                _tmpSiteId = null
              } else {
                _tmpSiteId = _stmt.getText(_initServiceEventLoadOriginSiteSiteIdIndex)
              }
              val _tmpPartnerSiteId: String?
              if (_stmt.isNull(_initServiceEventLoadOriginSitePartnerSiteIdIndex)) {
                _tmpPartnerSiteId = null
              } else {
                _tmpPartnerSiteId = _stmt.getText(_initServiceEventLoadOriginSitePartnerSiteIdIndex)
              }
              val _tmpName_2: String?
              if (_stmt.isNull(_initServiceEventLoadOriginSiteNameIndex)) {
                _tmpName_2 = null
              } else {
                _tmpName_2 = _stmt.getText(_initServiceEventLoadOriginSiteNameIndex)
              }
              val _tmpLatitude: String?
              if (_stmt.isNull(_initServiceEventLoadOriginSiteLatitudeIndex)) {
                _tmpLatitude = null
              } else {
                _tmpLatitude = _stmt.getText(_initServiceEventLoadOriginSiteLatitudeIndex)
              }
              val _tmpLongitude: String?
              if (_stmt.isNull(_initServiceEventLoadOriginSiteLongitudeIndex)) {
                _tmpLongitude = null
              } else {
                _tmpLongitude = _stmt.getText(_initServiceEventLoadOriginSiteLongitudeIndex)
              }
              val _tmpAddress: String?
              if (_stmt.isNull(_initServiceEventLoadOriginSiteAddressIndex)) {
                _tmpAddress = null
              } else {
                _tmpAddress = _stmt.getText(_initServiceEventLoadOriginSiteAddressIndex)
              }
              // OriginSiteEntity gets siteId, partnerSiteId, name, latitude, longitude and address
              // in column order, with latitude and longitude kept as the stored strings.
              _tmpOriginSite = OriginSiteEntity(_tmpSiteId,_tmpPartnerSiteId,_tmpName_2,_tmpLatitude,_tmpLongitude,_tmpAddress)
            }
            val _tmpDestinationSite: DestinationSiteEntity?
            if (_stmt.isNull(_initServiceEventLoadDestinationSiteSiteIdIndex) && _stmt.isNull(_initServiceEventLoadDestinationSitePartnerSiteIdIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteNameIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteLatitudeIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteLongitudeIndex) && _stmt.isNull(_initServiceEventLoadDestinationSiteAddressIndex)) {
              _tmpDestinationSite = null
            } else {
              val _tmpSiteId_1: String?
              if (_stmt.isNull(_initServiceEventLoadDestinationSiteSiteIdIndex)) {
                _tmpSiteId_1 = null
              } else {
                _tmpSiteId_1 = _stmt.getText(_initServiceEventLoadDestinationSiteSiteIdIndex)
              }
              val _tmpPartnerSiteId_1: String?
              if (_stmt.isNull(_initServiceEventLoadDestinationSitePartnerSiteIdIndex)) {
                _tmpPartnerSiteId_1 = null
              } else {
                _tmpPartnerSiteId_1 = _stmt.getText(_initServiceEventLoadDestinationSitePartnerSiteIdIndex)
              }
              val _tmpName_3: String?
              if (_stmt.isNull(_initServiceEventLoadDestinationSiteNameIndex)) {
                _tmpName_3 = null
              } else {
                _tmpName_3 = _stmt.getText(_initServiceEventLoadDestinationSiteNameIndex)
              }
              val _tmpLatitude_1: String?
              if (_stmt.isNull(_initServiceEventLoadDestinationSiteLatitudeIndex)) {
                _tmpLatitude_1 = null
              } else {
                _tmpLatitude_1 = _stmt.getText(_initServiceEventLoadDestinationSiteLatitudeIndex)
              }
              val _tmpLongitude_1: String?
              if (_stmt.isNull(_initServiceEventLoadDestinationSiteLongitudeIndex)) {
                _tmpLongitude_1 = null
              } else {
                _tmpLongitude_1 = _stmt.getText(_initServiceEventLoadDestinationSiteLongitudeIndex)
              }
              val _tmpAddress_1: String?
              if (_stmt.isNull(_initServiceEventLoadDestinationSiteAddressIndex)) {
                _tmpAddress_1 = null
              } else {
                _tmpAddress_1 = _stmt.getText(_initServiceEventLoadDestinationSiteAddressIndex)
              }
              // Destination site is rebuilt exactly like the origin site, from its own six
              // prefixed columns.
              _tmpDestinationSite = DestinationSiteEntity(_tmpSiteId_1,_tmpPartnerSiteId_1,_tmpName_3,_tmpLatitude_1,_tmpLongitude_1,_tmpAddress_1)
            }
            val _tmpTrailer: TrailerEntity?
            if (_stmt.isNull(_initServiceEventLoadTrailerNameIndex) && _stmt.isNull(_initServiceEventLoadTrailerTrailerNumberIndex)) {
              _tmpTrailer = null
            } else {
              val _tmpName_4: String?
              if (_stmt.isNull(_initServiceEventLoadTrailerNameIndex)) {
                _tmpName_4 = null
              } else {
                _tmpName_4 = _stmt.getText(_initServiceEventLoadTrailerNameIndex)
              }
              val _tmpTrailerNumber: String?
              if (_stmt.isNull(_initServiceEventLoadTrailerTrailerNumberIndex)) {
                _tmpTrailerNumber = null
              } else {
                _tmpTrailerNumber = _stmt.getText(_initServiceEventLoadTrailerTrailerNumberIndex)
              }
              // TrailerEntity takes name then trailerNumber, both possibly null individually as
              // long as one is set.
              _tmpTrailer = TrailerEntity(_tmpName_4,_tmpTrailerNumber)
            }
            // LoadEntity's argument order differs from the column order. user, tenant and
            // fleetTenant follow loadPhase, partnerPoNumbers comes after them, and loadPartners
            // and loadItems come after the trailer. Because the call is positional, reordering
            // LoadEntity's parameters could swap same-typed values such as loadPhase and
            // partnerPoNumbers without a compile error.
            _tmpServiceEventLoad = LoadEntity(_tmpLoadId,_tmpPartnerLoadId,_tmpLoadPhase,_tmpUser,_tmpTenant,_tmpFleetTenant,_tmpPartnerPoNumbers,_tmpOriginSite,_tmpDestinationSite,_tmpTrailer,_tmpLoadPartners,_tmpLoadItems,_tmpCreatedOn_1,_tmpCreatedBy_1,_tmpUpdatedOn_1,_tmpUpdatedBy_1)
          }
          // Dock and door are read after the load and attached directly to the service event. Each
          // is absent only when both of its two columns are NULL.
          val _tmpServiceEventDock: DockEntity?
          if (_stmt.isNull(_initServiceEventDockPartnerDockIdIndex) && _stmt.isNull(_initServiceEventDockNameIndex)) {
            _tmpServiceEventDock = null
          } else {
            val _tmpPartnerDockId: String?
            if (_stmt.isNull(_initServiceEventDockPartnerDockIdIndex)) {
              _tmpPartnerDockId = null
            } else {
              _tmpPartnerDockId = _stmt.getText(_initServiceEventDockPartnerDockIdIndex)
            }
            val _tmpName_4: String?
            if (_stmt.isNull(_initServiceEventDockNameIndex)) {
              _tmpName_4 = null
            } else {
              _tmpName_4 = _stmt.getText(_initServiceEventDockNameIndex)
            }
            // DockEntity takes partnerDockId then name; DoorEntity below follows the same order
            // with partnerDoorId.
            _tmpServiceEventDock = DockEntity(_tmpPartnerDockId,_tmpName_4)
          }
          val _tmpServiceEventDoor: DoorEntity?
          if (_stmt.isNull(_initServiceEventDoorPartnerDoorIdIndex) && _stmt.isNull(_initServiceEventDoorNameIndex)) {
            _tmpServiceEventDoor = null
          } else {
            val _tmpPartnerDoorId: String?
            if (_stmt.isNull(_initServiceEventDoorPartnerDoorIdIndex)) {
              _tmpPartnerDoorId = null
            } else {
              _tmpPartnerDoorId = _stmt.getText(_initServiceEventDoorPartnerDoorIdIndex)
            }
            val _tmpName_5: String?
            if (_stmt.isNull(_initServiceEventDoorNameIndex)) {
              _tmpName_5 = null
            } else {
              _tmpName_5 = _stmt.getText(_initServiceEventDoorNameIndex)
            }
            _tmpServiceEventDoor = DoorEntity(_tmpPartnerDoorId,_tmpName_5)
          }
          // Site absence is tested over all six site columns, not only siteId, so a row with only
          // a site name set still produces a SiteEntity.
          val _tmpServiceEventSite: SiteEntity?
          if (_stmt.isNull(_initServiceEventSiteSiteIdIndex) && _stmt.isNull(_initServiceEventSitePartnerSiteIdIndex) && _stmt.isNull(_initServiceEventSiteNameIndex) && _stmt.isNull(_initServiceEventSiteLatitudeIndex) && _stmt.isNull(_initServiceEventSiteLongitudeIndex) && _stmt.isNull(_initServiceEventSiteAddressIndex)) {
            _tmpServiceEventSite = null
          } else {
            val _tmpSiteId_2: String
            // Read with getText and no null check. Rows written by the insert adapter always carry
            // siteId when a site was present, since bind stores it unconditionally.
            _tmpSiteId_2 = _stmt.getText(_initServiceEventSiteSiteIdIndex)
            val _tmpPartnerSiteId_2: String?
            if (_stmt.isNull(_initServiceEventSitePartnerSiteIdIndex)) {
              _tmpPartnerSiteId_2 = null
            } else {
              _tmpPartnerSiteId_2 = _stmt.getText(_initServiceEventSitePartnerSiteIdIndex)
            }
            val _tmpName_6: String?
            if (_stmt.isNull(_initServiceEventSiteNameIndex)) {
              _tmpName_6 = null
            } else {
              _tmpName_6 = _stmt.getText(_initServiceEventSiteNameIndex)
            }
            val _tmpLatitude_2: String?
            if (_stmt.isNull(_initServiceEventSiteLatitudeIndex)) {
              _tmpLatitude_2 = null
            } else {
              _tmpLatitude_2 = _stmt.getText(_initServiceEventSiteLatitudeIndex)
            }
            val _tmpLongitude_2: String?
            if (_stmt.isNull(_initServiceEventSiteLongitudeIndex)) {
              _tmpLongitude_2 = null
            } else {
              _tmpLongitude_2 = _stmt.getText(_initServiceEventSiteLongitudeIndex)
            }
            val _tmpAddress_2: String?
            if (_stmt.isNull(_initServiceEventSiteAddressIndex)) {
              _tmpAddress_2 = null
            } else {
              _tmpAddress_2 = _stmt.getText(_initServiceEventSiteAddressIndex)
            }
            // SiteEntity takes siteId, partnerSiteId, name, latitude, longitude and address, the
            // same order as its columns.
            _tmpServiceEventSite = SiteEntity(_tmpSiteId_2,_tmpPartnerSiteId_2,_tmpName_6,_tmpLatitude_2,_tmpLongitude_2,_tmpAddress_2)
          }
          // ServiceEventEntity's constructor places load, dock, door and site between
          // serviceEventStatuses and the audit fields, while the columns put the audit fields
          // first. The positional call follows the constructor, not the columns.
          _tmpServiceEvent = ServiceEventEntity(_tmpServiceEventServiceEventId,_tmpServiceEventLoadId,_tmpServiceEventPartnerAppointmentId,_tmpServiceEventPartnerServiceEventId,_tmpServiceEventServiceProviderId,_tmpServiceEventServiceProviderName,_tmpServiceEventInvoiceId,_tmpServiceEventServiceDate,_tmpServiceEventServiceStart,_tmpServiceEventServiceEnd,_tmpServiceEventGateIn,_tmpServiceEventGateOut,_tmpServiceEventServiceType,_tmpServiceEventServiceEventStatuses,_tmpServiceEventLoad,_tmpServiceEventDock,_tmpServiceEventDoor,_tmpServiceEventSite,_tmpServiceEventCreatedOn,_tmpServiceEventCreatedBy,_tmpServiceEventUpdatedOn,_tmpServiceEventUpdatedBy)
        }
        // The paid transaction's eight columns, payment info included, are tested apart from the
        // service event, so either block can be present without the other.
        val _tmpPaidTransaction: PaidTransactionEntity?
        if (_stmt.isNull(_initPaidTransactionAmountIndex) && _stmt.isNull(_initPaidTransactionCurrencyCodeIndex) && _stmt.isNull(_initPaidTransactionPartnerTransactionIdIndex) && _stmt.isNull(_initPaidTransactionIdIndex) && _stmt.isNull(_initPaidTransactionServiceIdIndex) && _stmt.isNull(_initPaidTransactionDocumentsIndex) && _stmt.isNull(_initPaidTransactionPaymentInfoCardTypeIndex) && _stmt.isNull(_initPaidTransactionPaymentInfoLastFourIndex)) {
          _tmpPaidTransaction = null
        } else {
          val _tmpAmount: Float
          // amount is narrowed back from the stored Double in the same way as totalAmount.
          _tmpAmount = _stmt.getDouble(_initPaidTransactionAmountIndex).toFloat()
          val _tmpCurrencyCode_1: String
          // currencyCode, id and serviceId are read without null checks, matching their
          // unconditional binding on insert, so rows written by this class always carry them
          // whenever the paid transaction was present.
          _tmpCurrencyCode_1 = _stmt.getText(_initPaidTransactionCurrencyCodeIndex)
          val _tmpPartnerTransactionId: String?
          if (_stmt.isNull(_initPaidTransactionPartnerTransactionIdIndex)) {
            _tmpPartnerTransactionId = null
          } else {
            _tmpPartnerTransactionId = _stmt.getText(_initPaidTransactionPartnerTransactionIdIndex)
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_initPaidTransactionIdIndex)
          val _tmpServiceId: Long
          _tmpServiceId = _stmt.getLong(_initPaidTransactionServiceIdIndex)
          val _tmpDocuments: List<DocumentEntity>?
          val _tmp_7: String?
          if (_stmt.isNull(_initPaidTransactionDocumentsIndex)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_initPaidTransactionDocumentsIndex)
          }
          _tmpDocuments = InvoiceConverters.fromDocumentListJson(_tmp_7)
          // Payment info is absent only when both cardType and lastFour are NULL. Since the insert
          // always stores cardType for a present payment info, such a payment info comes back
          // present.
          val _tmpPaymentInfo: PaymentInfoEntity?
          if (_stmt.isNull(_initPaidTransactionPaymentInfoCardTypeIndex) && _stmt.isNull(_initPaidTransactionPaymentInfoLastFourIndex)) {
            _tmpPaymentInfo = null
          } else {
            val _tmpCardType: String
            // No null check, matching the non-null binding of cardType at position 80.
            _tmpCardType = _stmt.getText(_initPaidTransactionPaymentInfoCardTypeIndex)
            val _tmpLastFour: String?
            if (_stmt.isNull(_initPaidTransactionPaymentInfoLastFourIndex)) {
              _tmpLastFour = null
            } else {
              _tmpLastFour = _stmt.getText(_initPaidTransactionPaymentInfoLastFourIndex)
            }
            _tmpPaymentInfo = PaymentInfoEntity(_tmpCardType,_tmpLastFour)
          }
          // PaidTransactionEntity takes paymentInfo before documents, the reverse of their column
          // order; the positional call must follow the constructor.
          _tmpPaidTransaction = PaidTransactionEntity(_tmpAmount,_tmpCurrencyCode_1,_tmpPartnerTransactionId,_tmpId,_tmpServiceId,_tmpPaymentInfo,_tmpDocuments)
        }
        // InvoiceEntity's arguments put serviceEvent and paidTransaction between invoiceStatuses
        // and invoiceItems. In the columns, both nested blocks come after updatedBy. Adding a
        // field means placing it correctly in both orders.
        _result = InvoiceEntity(_tmpInvoiceId,_tmpPartnerInvoiceId,_tmpPartnerInvoiceDate,_tmpInvoiceStatuses,_tmpServiceEvent,_tmpPaidTransaction,_tmpInvoiceItems,_tmpCurrencyCode,_tmpTotalAmount,_tmpTransactionId,_tmpCreatedOn,_tmpCreatedBy,_tmpUpdatedOn,_tmpUpdatedBy)
      } else {
        // No row for the id, so the method returns null rather than throwing.
        _result = null
      }
      // The label makes the value leave the performSuspending lambda rather than getInvoiceById
      // itself. The finally block still runs afterwards and closes the statement.
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row of invoices in a write transaction. There is no WHERE clause, and an already
   * empty table is not an error.
   */
  public override suspend fun deleteAllInvoices(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM invoices")
    try {
      // One step() runs the DELETE to completion, since it yields no rows; its return value is not
      // checked.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds the list of converter classes the database must provide for this class.
   */
  public companion object {
    /**
     * Empty because InvoiceConverters' functions are called directly in this class, so no
     * converter instance has to be registered with the database for it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
