/*
 * Implements a Room database with one table, `station`, that sits behind a single StationDAO. On
 * open, Room uses the delegate built in createOpenDelegate to create the schema, stamp its
 * identity hash, drop tables when it falls back destructively, and check that the live table still
 * matches the expected column layout. The invalidation tracker watches the same `station` table,
 * so observable queries from the DAO are told when rows change. The table name, column list and
 * hash must agree across createAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and changing one without the others breaks opening or change tracking.
 */
package com.p97.stations.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.p97.stations.data.repository.StationDAO
import com.p97.stations.data.repository.StationDAO_Impl
import kotlin.reflect.KClass

/**
 * Room instantiates this subclass of StationsDatabase and calls its overrides during setup.
 * Callers reach data only through stationsDAO.
 */
public class StationsDatabase_Impl : StationsDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is built once on the first stationsDAO call
   * and shared by every later caller and thread.
   */
  private val stationDao: Lazy<StationDAO> = lazy {
    StationDAO_Impl(this)
  }

  /**
   * Room asks for this delegate when it opens the connection and calls its hooks in its own order:
   * create or migrate, then validate, then onOpen.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version. The second hash must match the value written into
    // room_master_table below, otherwise Room treats the stored schema as different from this one.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(9, "89451f7cb03b030fb66fcb45a38245e2", "493a6d31313184fdf0dd2d5d9c523821") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS makes a repeated call harmless. storeId is the only primary key column, so
        // inserting a station with an existing storeId conflicts with the stored row. Any column
        // added here must also be added to the expected map in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `station` (`fuelService` TEXT NOT NULL, `storeId` TEXT NOT NULL, `storeName` TEXT, `phone` TEXT, `tenantId` TEXT, `numberOfPumps` INTEGER NOT NULL, `fuelBrand` TEXT, `services` TEXT, `unavailablePumps` TEXT, `isSitePasscodeEnforced` INTEGER NOT NULL, `isFullService` INTEGER NOT NULL, `stationImageUrl` TEXT, `isFavorite` INTEGER NOT NULL, `carWashService` TEXT, `geofenceDistanceMeters` INTEGER NOT NULL, `hardGeofenceEnforced` INTEGER NOT NULL, `filterProduct` TEXT, `updatedOn` TEXT, `isOnline` INTEGER NOT NULL, `customProperties` TEXT NOT NULL, `partnerStoreInfo` TEXT, `loyaltyService` TEXT, `sundayOpen` TEXT, `mondayOpen` TEXT, `tuesdayOpen` TEXT, `wednesdayOpen` TEXT, `thursdayOpen` TEXT, `fridayOpen` TEXT, `saturdayOpen` TEXT, `sundayClose` TEXT, `mondayClose` TEXT, `tuesdayClose` TEXT, `wednesdayClose` TEXT, `thursdayClose` TEXT, `fridayClose` TEXT, `saturdayClose` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `streetAddress` TEXT, `city` TEXT, `stateCode` TEXT, `postalCode` TEXT, `countryIsoCode` TEXT, `allowInsidePayment` INTEGER NOT NULL, `allowOutsidePayment` INTEGER NOT NULL, `allowScan` INTEGER NOT NULL, `allowOrderAhead` INTEGER NOT NULL, `paymentsOffline` INTEGER NOT NULL, `allowPostPay` INTEGER NOT NULL, `showStoreStatusIcon` INTEGER NOT NULL, PRIMARY KEY(`storeId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row under id 42. Later opens read this hash back to
        // decide whether the file already has this schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89451f7cb03b030fb66fcb45a38245e2')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the station table is dropped and room_master_table is kept. When Room falls back to
        // a destructive rebuild it calls this and then createAllTables.
        connection.execSQL("DROP TABLE IF EXISTS `station`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This connects the invalidation tracker to the open connection. Without it, writes to
        // station would not notify observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears FTS sync triggers before any migration runs. The schema declares no FTS tables,
        // since the shadow map in createInvalidationTracker is empty, so this only affects
        // triggers already in the file.
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra is needed after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // No follow-up work is needed after a migration, because validation runs separately.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected description of station and compares it with what the live database
      // reports. A mismatch stops Room from opening the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsStation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, declared type, not-null flag, primary key position, default
        // value and origin. For example, storeId has position 1 because it is the only key column,
        // while 0 here means the column is not part of the key.
        _columnsStation.put("fuelService", TableInfo.Column("fuelService", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("storeName", TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("tenantId", TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("numberOfPumps", TableInfo.Column("numberOfPumps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("fuelBrand", TableInfo.Column("fuelBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("services", TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("unavailablePumps", TableInfo.Column("unavailablePumps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("isSitePasscodeEnforced", TableInfo.Column("isSitePasscodeEnforced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("isFullService", TableInfo.Column("isFullService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("stationImageUrl", TableInfo.Column("stationImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("carWashService", TableInfo.Column("carWashService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("geofenceDistanceMeters", TableInfo.Column("geofenceDistanceMeters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("hardGeofenceEnforced", TableInfo.Column("hardGeofenceEnforced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("filterProduct", TableInfo.Column("filterProduct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("updatedOn", TableInfo.Column("updatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("isOnline", TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("customProperties", TableInfo.Column("customProperties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("partnerStoreInfo", TableInfo.Column("partnerStoreInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("loyaltyService", TableInfo.Column("loyaltyService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("sundayOpen", TableInfo.Column("sundayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("mondayOpen", TableInfo.Column("mondayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("tuesdayOpen", TableInfo.Column("tuesdayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("wednesdayOpen", TableInfo.Column("wednesdayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("thursdayOpen", TableInfo.Column("thursdayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("fridayOpen", TableInfo.Column("fridayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("saturdayOpen", TableInfo.Column("saturdayOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("sundayClose", TableInfo.Column("sundayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("mondayClose", TableInfo.Column("mondayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("tuesdayClose", TableInfo.Column("tuesdayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("wednesdayClose", TableInfo.Column("wednesdayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("thursdayClose", TableInfo.Column("thursdayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("fridayClose", TableInfo.Column("fridayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("saturdayClose", TableInfo.Column("saturdayClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // latitude and longitude are REAL NOT NULL, so the stored table must declare exactly that
        // type and nullability or validation fails.
        _columnsStation.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("streetAddress", TableInfo.Column("streetAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("stateCode", TableInfo.Column("stateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("countryIsoCode", TableInfo.Column("countryIsoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("allowInsidePayment", TableInfo.Column("allowInsidePayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("allowOutsidePayment", TableInfo.Column("allowOutsidePayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("allowScan", TableInfo.Column("allowScan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("allowOrderAhead", TableInfo.Column("allowOrderAhead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("paymentsOffline", TableInfo.Column("paymentsOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("allowPostPay", TableInfo.Column("allowPostPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStation.put("showStoreStatusIcon", TableInfo.Column("showStoreStatusIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the table must have no foreign keys. Adding one to the entity needs a
        // matching entry here.
        val _foreignKeysStation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty sets mean the table must have no indices. Adding one to the entity needs a
        // matching entry here.
        val _indicesStation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStation: TableInfo = TableInfo("station", _columnsStation, _foreignKeysStation, _indicesStation)
        // Reads the actual columns, foreign keys and indices of station from the open connection.
        val _existingStation: TableInfo = read(connection, "station")
        // TableInfo equality compares the name, columns, foreign keys and indices. The failure
        // message prints both descriptions so the differing column can be spotted.
        if (!_infoStation.equals(_existingStation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |station(com.p97.stations.data.network.response.gasstation.Station).
              | Expected:
              |""".trimMargin() + _infoStation + """

              | Found:
              |""".trimMargin() + _existingStation)
        }
        // A null message together with true tells Room the schema is acceptable.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps are empty because there are no FTS shadow tables or views. Only station is tracked,
   * so queries observing it are re-run after writes to it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The table name passed here must match the one created above, or changes to station would go
    // unnoticed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "station")
  }

  /**
   * Passing false tells performClear that there are no foreign keys to handle. It deletes the rows
   * of station and keeps the schema and the identity row.
   */
  public override fun clearAllTables() {
    super.performClear(false, "station")
  }

  /**
   * Maps the DAO type to the converter classes it needs, so Room can check that every required
   * converter was supplied to the builder.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The converter list comes from StationDAO_Impl, so a converter the DAO requires must be
    // available when the database is built.
    _typeConvertersMap.put(StationDAO::class, StationDAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * An empty list means Room adds no automatic migrations. Moving away from version 9 relies only
   * on migrations handed to the builder or on destructive fallback.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the single lazily built DAO, so every caller shares one StationDAO_Impl bound to this
   * database.
   */
  public override fun stationsDAO(): StationDAO = stationDao.value
}
