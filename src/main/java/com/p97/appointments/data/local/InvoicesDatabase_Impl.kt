/*
 * Builds and checks the single-table SQLite schema behind InvoicesDatabase and hands out its one
 * DAO. Opening a database goes through the delegate from createOpenDelegate. It creates the
 * invoices table and the room_master_table row on a fresh file, drops the invoices table when a
 * destructive reset is needed, and wires the invalidation tracker on every open. On open it also
 * compares the live invoices table column by column against the expected layout. The invalidation
 * tracker, clearAllTables and the validation step all name the same single table, "invoices", so
 * any table added to the schema has to be added in each of those places. The DAO is built lazily
 * against this database instance, and its type converters are reported through
 * getRequiredTypeConverterClasses.
 */
package com.p97.appointments.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Both suppressions apply to the whole class; without them the casts and superclass APIs it relies
 * on would produce build warnings.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class InvoicesDatabase_Impl : InvoicesDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so every caller of invoiceDao shares one
   * InvoiceDao_Impl. That DAO is built from this database on first use, not when the database
   * object is constructed.
   */
  private val _invoiceDao: Lazy<InvoiceDao> = lazy {
    InvoiceDao_Impl(this)
  }

  /**
   * Returns the object that the open logic calls back into for creating, dropping, validating and
   * opening the schema. The only state it shares with the outer class is the invalidation tracker
   * it initialises.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version 1 and two identity hashes. The first hash must stay
    // identical to the string written into room_master_table in createAllTables. The stored hash
    // is compared with it on open, so editing one without the other makes an existing file look
    // like a different schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "e1a56cb17139f813f1301706c7f178aa", "86eea784f0a1a84eef67c26c8d5565d2") {
      // Called only when the file has no schema yet. Every statement uses IF NOT EXISTS or INSERT
      // OR REPLACE, so running it over a partly created file does not fail.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Columns are flattened from nested values using underscore-joined prefixes, e.g. the
        // email under serviceEvent, then load, then user becomes serviceEvent_load_user_email.
        // Only invoiceId and totalAmount are NOT NULL. Every name, type and nullability here must
        // match the map built in onValidateSchema exactly, or validation rejects the table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `invoices` (`invoiceId` INTEGER NOT NULL, `partnerInvoiceId` TEXT, `partnerInvoiceDate` TEXT, `invoiceStatuses` TEXT, `invoiceItems` TEXT, `currencyCode` TEXT, `totalAmount` REAL NOT NULL, `transactionId` TEXT, `createdOn` TEXT, `createdBy` TEXT, `updatedOn` TEXT, `updatedBy` TEXT, `serviceEvent_serviceEventId` INTEGER, `serviceEvent_loadId` INTEGER, `serviceEvent_partnerAppointmentId` TEXT, `serviceEvent_partnerServiceEventId` TEXT, `serviceEvent_serviceProviderId` INTEGER, `serviceEvent_serviceProviderName` TEXT, `serviceEvent_invoiceId` INTEGER, `serviceEvent_serviceDate` TEXT, `serviceEvent_serviceStart` TEXT, `serviceEvent_serviceEnd` TEXT, `serviceEvent_gateIn` TEXT, `serviceEvent_gateOut` TEXT, `serviceEvent_serviceType` TEXT, `serviceEvent_serviceEventStatuses` TEXT, `serviceEvent_createdOn` TEXT, `serviceEvent_createdBy` TEXT, `serviceEvent_updatedOn` TEXT, `serviceEvent_updatedBy` TEXT, `serviceEvent_load_loadId` INTEGER, `serviceEvent_load_partnerLoadId` TEXT, `serviceEvent_load_loadPhase` TEXT, `serviceEvent_load_partnerPoNumbers` TEXT, `serviceEvent_load_loadPartners` TEXT, `serviceEvent_load_loadItems` TEXT, `serviceEvent_load_createdOn` TEXT, `serviceEvent_load_createdBy` TEXT, `serviceEvent_load_updatedOn` TEXT, `serviceEvent_load_updatedBy` TEXT, `serviceEvent_load_user_userId` TEXT, `serviceEvent_load_user_userFirstName` TEXT, `serviceEvent_load_user_userLastName` TEXT, `serviceEvent_load_user_phoneNumber` TEXT, `serviceEvent_load_user_email` TEXT, `serviceEvent_load_tenant_tenantId` TEXT, `serviceEvent_load_tenant_name` TEXT, `serviceEvent_load_fleetTenant_tenantId` TEXT, `serviceEvent_load_fleetTenant_name` TEXT, `serviceEvent_load_originSite_siteId` TEXT, `serviceEvent_load_originSite_partnerSiteId` TEXT, `serviceEvent_load_originSite_name` TEXT, `serviceEvent_load_originSite_latitude` TEXT, `serviceEvent_load_originSite_longitude` TEXT, `serviceEvent_load_originSite_address` TEXT, `serviceEvent_load_destinationSite_siteId` TEXT, `serviceEvent_load_destinationSite_partnerSiteId` TEXT, `serviceEvent_load_destinationSite_name` TEXT, `serviceEvent_load_destinationSite_latitude` TEXT, `serviceEvent_load_destinationSite_longitude` TEXT, `serviceEvent_load_destinationSite_address` TEXT, `serviceEvent_load_trailer_name` TEXT, `serviceEvent_load_trailer_trailerNumber` TEXT, `serviceEvent_dock_partnerDockId` TEXT, `serviceEvent_dock_name` TEXT, `serviceEvent_door_partnerDoorId` TEXT, `serviceEvent_door_name` TEXT, `serviceEvent_site_siteId` TEXT, `serviceEvent_site_partnerSiteId` TEXT, `serviceEvent_site_name` TEXT, `serviceEvent_site_latitude` TEXT, `serviceEvent_site_longitude` TEXT, `serviceEvent_site_address` TEXT, `paidTransaction_amount` REAL, `paidTransaction_currencyCode` TEXT, `paidTransaction_partnerTransactionId` TEXT, `paidTransaction_id` TEXT, `paidTransaction_serviceId` INTEGER, `paidTransaction_documents` TEXT, `paidTransaction_paymentInfo_cardType` TEXT, `paidTransaction_paymentInfo_lastFour` TEXT, PRIMARY KEY(`invoiceId`))")
        // The master table stores the schema identity so that later opens can tell whether the
        // file matches this layout.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A fixed id combined with INSERT OR REPLACE keeps exactly one identity row; a second run
        // overwrites that row instead of adding another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1a56cb17139f813f1301706c7f178aa')")
      }

      // Removes only the invoices table. The master table is left in place, and createAllTables is
      // expected to run afterwards to rebuild the schema.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `invoices`")
      }

      // No seed data or extra setup is needed once the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // This runs on every open, not only on the first. It hooks the tracker into this connection
      // so that writes to invoices reach observers registered through the tracker from
      // createInvalidationTracker.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step, so that triggers belonging to full-text tables cannot
      // interfere with schema changes made during migration.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing needs repairing after a migration because validation follows and checks the
      // resulting table.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected description of invoices and compares it with what the connection
      // actually holds. Returning false here stops the database from being used against a
      // mismatched file.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Keyed by column name; equality with the table read from disk depends on these keys
        // matching the real column names.
        val _columnsInvoices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments run name, declared type, not-null flag, primary-key position, default value
        // and origin. invoiceId is the only column with a nonzero position, 1, which matches
        // PRIMARY KEY(`invoiceId`).
        _columnsInvoices.put("invoiceId", TableInfo.Column("invoiceId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("partnerInvoiceId", TableInfo.Column("partnerInvoiceId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("partnerInvoiceDate", TableInfo.Column("partnerInvoiceDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("invoiceStatuses", TableInfo.Column("invoiceStatuses", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("invoiceItems", TableInfo.Column("invoiceItems", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // One of only two not-null columns. If a device's table had totalAmount without NOT NULL,
        // the flags would be true here and false on disk, and validation would fail.
        _columnsInvoices.put("totalAmount", TableInfo.Column("totalAmount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("transactionId", TableInfo.Column("transactionId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("createdOn", TableInfo.Column("createdOn", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("createdBy", TableInfo.Column("createdBy", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("updatedOn", TableInfo.Column("updatedOn", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("updatedBy", TableInfo.Column("updatedBy", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // From here on, the serviceEvent columns are all nullable, with primary-key position 0 and
        // no default. This matches the absence of NOT NULL on every prefixed column in the CREATE
        // statement.
        _columnsInvoices.put("serviceEvent_serviceEventId",
            TableInfo.Column("serviceEvent_serviceEventId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_loadId", TableInfo.Column("serviceEvent_loadId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_partnerAppointmentId",
            TableInfo.Column("serviceEvent_partnerAppointmentId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_partnerServiceEventId",
            TableInfo.Column("serviceEvent_partnerServiceEventId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_serviceProviderId",
            TableInfo.Column("serviceEvent_serviceProviderId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_serviceProviderName",
            TableInfo.Column("serviceEvent_serviceProviderName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_invoiceId", TableInfo.Column("serviceEvent_invoiceId",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_serviceDate", TableInfo.Column("serviceEvent_serviceDate",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_serviceStart", TableInfo.Column("serviceEvent_serviceStart",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_serviceEnd", TableInfo.Column("serviceEvent_serviceEnd",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_gateIn", TableInfo.Column("serviceEvent_gateIn", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_gateOut", TableInfo.Column("serviceEvent_gateOut", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_serviceType", TableInfo.Column("serviceEvent_serviceType",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_serviceEventStatuses",
            TableInfo.Column("serviceEvent_serviceEventStatuses", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_createdOn", TableInfo.Column("serviceEvent_createdOn",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_createdBy", TableInfo.Column("serviceEvent_createdBy",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_updatedOn", TableInfo.Column("serviceEvent_updatedOn",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_updatedBy", TableInfo.Column("serviceEvent_updatedBy",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The load columns nest one level deeper inside serviceEvent, so their names carry both
        // prefixes. The user, tenant, site and trailer groups below add a third.
        _columnsInvoices.put("serviceEvent_load_loadId", TableInfo.Column("serviceEvent_load_loadId",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_partnerLoadId",
            TableInfo.Column("serviceEvent_load_partnerLoadId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_loadPhase", TableInfo.Column("serviceEvent_load_loadPhase",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_partnerPoNumbers",
            TableInfo.Column("serviceEvent_load_partnerPoNumbers", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_loadPartners",
            TableInfo.Column("serviceEvent_load_loadPartners", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_loadItems", TableInfo.Column("serviceEvent_load_loadItems",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_createdOn", TableInfo.Column("serviceEvent_load_createdOn",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_createdBy", TableInfo.Column("serviceEvent_load_createdBy",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_updatedOn", TableInfo.Column("serviceEvent_load_updatedOn",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_updatedBy", TableInfo.Column("serviceEvent_load_updatedBy",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_user_userId",
            TableInfo.Column("serviceEvent_load_user_userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_user_userFirstName",
            TableInfo.Column("serviceEvent_load_user_userFirstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_user_userLastName",
            TableInfo.Column("serviceEvent_load_user_userLastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_user_phoneNumber",
            TableInfo.Column("serviceEvent_load_user_phoneNumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_user_email",
            TableInfo.Column("serviceEvent_load_user_email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_tenant_tenantId",
            TableInfo.Column("serviceEvent_load_tenant_tenantId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_tenant_name",
            TableInfo.Column("serviceEvent_load_tenant_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_fleetTenant_tenantId",
            TableInfo.Column("serviceEvent_load_fleetTenant_tenantId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_fleetTenant_name",
            TableInfo.Column("serviceEvent_load_fleetTenant_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_originSite_siteId",
            TableInfo.Column("serviceEvent_load_originSite_siteId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_originSite_partnerSiteId",
            TableInfo.Column("serviceEvent_load_originSite_partnerSiteId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_originSite_name",
            TableInfo.Column("serviceEvent_load_originSite_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_originSite_latitude",
            TableInfo.Column("serviceEvent_load_originSite_latitude", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_originSite_longitude",
            TableInfo.Column("serviceEvent_load_originSite_longitude", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_originSite_address",
            TableInfo.Column("serviceEvent_load_originSite_address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_destinationSite_siteId",
            TableInfo.Column("serviceEvent_load_destinationSite_siteId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_destinationSite_partnerSiteId",
            TableInfo.Column("serviceEvent_load_destinationSite_partnerSiteId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_destinationSite_name",
            TableInfo.Column("serviceEvent_load_destinationSite_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_destinationSite_latitude",
            TableInfo.Column("serviceEvent_load_destinationSite_latitude", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_destinationSite_longitude",
            TableInfo.Column("serviceEvent_load_destinationSite_longitude", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_destinationSite_address",
            TableInfo.Column("serviceEvent_load_destinationSite_address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_trailer_name",
            TableInfo.Column("serviceEvent_load_trailer_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_load_trailer_trailerNumber",
            TableInfo.Column("serviceEvent_load_trailer_trailerNumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_dock_partnerDockId",
            TableInfo.Column("serviceEvent_dock_partnerDockId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_dock_name", TableInfo.Column("serviceEvent_dock_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_door_partnerDoorId",
            TableInfo.Column("serviceEvent_door_partnerDoorId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_door_name", TableInfo.Column("serviceEvent_door_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_site_siteId", TableInfo.Column("serviceEvent_site_siteId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_site_partnerSiteId",
            TableInfo.Column("serviceEvent_site_partnerSiteId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_site_name", TableInfo.Column("serviceEvent_site_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_site_latitude", TableInfo.Column("serviceEvent_site_latitude",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_site_longitude", TableInfo.Column("serviceEvent_site_longitude",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("serviceEvent_site_address", TableInfo.Column("serviceEvent_site_address",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The paidTransaction group is nullable throughout, including the REAL amount. This
        // differs from totalAmount, which cannot be null.
        _columnsInvoices.put("paidTransaction_amount", TableInfo.Column("paidTransaction_amount",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("paidTransaction_currencyCode",
            TableInfo.Column("paidTransaction_currencyCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("paidTransaction_partnerTransactionId",
            TableInfo.Column("paidTransaction_partnerTransactionId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("paidTransaction_id", TableInfo.Column("paidTransaction_id", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("paidTransaction_serviceId",
            TableInfo.Column("paidTransaction_serviceId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("paidTransaction_documents",
            TableInfo.Column("paidTransaction_documents", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("paidTransaction_paymentInfo_cardType",
            TableInfo.Column("paidTransaction_paymentInfo_cardType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoices.put("paidTransaction_paymentInfo_lastFour",
            TableInfo.Column("paidTransaction_paymentInfo_lastFour", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets declare that invoices has no foreign keys or indices. Any of either on disk
        // would make the comparison fail.
        val _foreignKeysInvoices: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInvoices: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected table is named invoices and made of the column map and the two empty sets
        // above.
        val _infoInvoices: TableInfo = TableInfo("invoices", _columnsInvoices, _foreignKeysInvoices,
            _indicesInvoices)
        // Reads the table's actual columns, foreign keys and indices from the open connection so
        // they can be compared like for like.
        val _existingInvoices: TableInfo = read(connection, "invoices")
        // TableInfo equality compares the table name, the columns (type, nullability and
        // primary-key position) and the foreign keys and indices. One renamed, missing or retyped
        // column is enough to fail.
        if (!_infoInvoices.equals(_existingInvoices)) {
          // The message names the table and the entity class, then prints the expected description
          // followed by the found one. Each heading sits on its own line because trimMargin strips
          // the leading indentation up to each bar.
          return RoomOpenDelegate.ValidationResult(false, """
              |invoices(com.p97.appointments.data.local.entity.InvoiceEntity).
              | Expected:
              |""".trimMargin() + _infoInvoices + """
              |
              | Found:
              |""".trimMargin() + _existingInvoices)
        }
        // A null message on success; only the failure path carries diagnostic text.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The tracker watches only invoices. The shadow-table map is empty because there are no
   * full-text tables, and the view map is empty because no views are declared.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The table names passed here must match the ones actually written by the DAO. Otherwise
    // observers of changes to those tables would never be notified.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "invoices")
  }

  /**
   * Empties the invoices table's rows while keeping its schema, so the database stays usable after
   * the call.
   */
  public override fun clearAllTables() {
    // The false flag matches the empty foreign-key set declared during validation. The table list
    // names only invoices, so a new table would have to be added here to be cleared too.
    super.performClear(false, "invoices")
  }

  /**
   * Maps each DAO type to the converter classes its implementation needs, so the database can
   * check and supply converter instances before the DAO runs queries.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The list is taken from InvoiceDao_Impl itself, so converters added to the DAO implementation
    // are picked up without editing this map.
    _typeConvertersMap.put(InvoiceDao::class, InvoiceDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no automatic migrations, and therefore no specs for them, are
   * declared for this schema.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Produces no migrations, so moving from one schema version to another depends on migrations
   * registered elsewhere or on a destructive reset.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built instance held in _invoiceDao.
   */
  public override fun invoiceDao(): InvoiceDao = _invoiceDao.value
}
