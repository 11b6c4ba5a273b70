/*
 * Stores and reads Station objects in one SQLite table through Room, implementing the StationDAO
 * contract. Writes go through two adapters built once: one binds every field of a Station into a
 * fifty-column INSERT OR REPLACE, and the other deletes by storeId. Both run inside write
 * transactions opened by performBlocking or performSuspending. Each read prepares a SELECT, looks
 * up the column indexes by name, then steps through the rows to rebuild Stations, regrouping hour,
 * address, coordinate and payment-flag columns into nested objects and decoding text columns
 * through StationsConverters. Three reads return LiveData that Room re-runs after changes to the
 * table; the other two run once, one blocking and one suspending.
 */
package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.p97.stations.data.StationsConverters
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.CarWashService
import com.p97.stations.data.network.response.gasstation.CustomProperties
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.LoyaltyServiceInfo
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.OperationTime
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct

import kotlin.reflect.KClass

/**
 * Holds one RoomDatabase and two adapters, all set once at construction and shared by every call,
 * so an instance keeps no per-query state. All five read bodies repeat the same column-to-field
 * mapping. A change to the Station schema, to its constructor or to StationsConverters has to be
 * made in all five reads and in the insert adapter's column list and bind order.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
public class StationDAO_Impl(
  __db: RoomDatabase,
) : StationDAO {
  /**
   * Source of a connection for every method here, and of the invalidation tracker behind the three
   * LiveData queries.
   */
  private val __db: RoomDatabase

  /**
   * Used by both insert and insertAll; it supplies the INSERT OR REPLACE text and binds one
   * Station per row.
   */
  private val __insertAdapterOfStation: EntityInsertAdapter<Station>

  /**
   * Used only by delete; it binds just storeId, so the other fields of the Station passed in play
   * no part in choosing the row.
   */
  private val __deleteAdapterOfStation: EntityDeleteOrUpdateAdapter<Station>
  /**
   * Stores the constructor's database, then builds the adapters. The adapters take no constructor
   * arguments and keep no reference to the database; each call hands them a connection.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfStation = StationInsertAdapter()
    this.__deleteAdapterOfStation = StationDeleteAdapter()
  }

  /**
   * Returns a new LiveData on every call, and each one runs its own query while observed. A caller
   * that wants one shared stream should keep the returned object rather than call getAll again.
   */
  public override fun getAll(): LiveData<List<Station>> = _privateGetAll()

  /**
   * Blocks the calling thread. It uses a read-write connection (false) inside a transaction
   * (true), so the whole list is written as one unit, and an empty list writes nothing. Each
   * element replaces any stored row it conflicts with, and that includes the stored isFavorite
   * value.
   */
  public override fun insertAll(stationDetails: List<Station>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfStation.insert(_connection, stationDetails)
    }
  }

  /**
   * Suspending single-row form of insertAll. It also runs inside a write transaction and uses the
   * same replace-on-conflict INSERT, so a station already stored is overwritten in full.
   */
  public override suspend fun insert(station: Station): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStation.insert(_connection, station)
  }

  /**
   * Blocks while the adapter's handle runs the DELETE once for this station. The count of removed
   * rows is thrown away, so deleting a station that was never stored does nothing and raises no
   * error.
   */
  public override fun delete(station: Station) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfStation.handle(_connection, station)
    }
  }

  /**
   * Backs getAll. The lambda given to createLiveData is the whole query: the invalidation tracker
   * runs it when the LiveData becomes active and again after writes to the watched table. Each run
   * builds a new List<Station> from scratch and never updates an earlier list.
   */
  private fun _privateGetAll(): LiveData<List<Station>> {
    // No WHERE and no ORDER BY, so the rows come in whatever order SQLite returns them; callers
    // that need a stable order must sort the list themselves.
    val _sql: String = "SELECT * FROM Station"
    // The watched name is "Station", while the adapters write to `station`. SQLite table names
    // ignore case, so both name the same table, and writes made through this class invalidate this
    // query. The false argument means the query does not run inside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf<String>("Station"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try/finally closes the prepared statement on every path. That includes the case where a
      // converter returns null and error() throws partway through the rows.
      try {
        // SELECT * fixes no column order, so each index is looked up by name once per run, before
        // stepping. If a column is missing, getColumnIndexOrThrow throws before any row is read.
        val _columnIndexOfFuelService: Int = getColumnIndexOrThrow(_stmt, "fuelService")
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "storeName")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfTenantId: Int = getColumnIndexOrThrow(_stmt, "tenantId")
        val _columnIndexOfNumberOfPumps: Int = getColumnIndexOrThrow(_stmt, "numberOfPumps")
        val _columnIndexOfFuelBrand: Int = getColumnIndexOrThrow(_stmt, "fuelBrand")
        val _columnIndexOfServices: Int = getColumnIndexOrThrow(_stmt, "services")
        val _columnIndexOfUnavailablePumps: Int = getColumnIndexOrThrow(_stmt, "unavailablePumps")
        val _columnIndexOfIsSitePasscodeEnforced: Int = getColumnIndexOrThrow(_stmt, "isSitePasscodeEnforced")
        val _columnIndexOfIsFullService: Int = getColumnIndexOrThrow(_stmt, "isFullService")
        val _columnIndexOfStationImageUrl: Int = getColumnIndexOrThrow(_stmt, "stationImageUrl")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfCarWashService: Int = getColumnIndexOrThrow(_stmt, "carWashService")
        val _columnIndexOfGeofenceDistanceMeters: Int = getColumnIndexOrThrow(_stmt, "geofenceDistanceMeters")
        val _columnIndexOfHardGeofenceEnforced: Int = getColumnIndexOrThrow(_stmt, "hardGeofenceEnforced")
        val _columnIndexOfFilterProduct: Int = getColumnIndexOrThrow(_stmt, "filterProduct")
        val _columnIndexOfUpdatedOn: Int = getColumnIndexOrThrow(_stmt, "updatedOn")
        val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
        val _columnIndexOfCustomProperties: Int = getColumnIndexOrThrow(_stmt, "customProperties")
        val _columnIndexOfPartnerStoreInfo: Int = getColumnIndexOrThrow(_stmt, "partnerStoreInfo")
        val _columnIndexOfLoyaltyService: Int = getColumnIndexOrThrow(_stmt, "loyaltyService")
        val _columnIndexOfSundayOpen: Int = getColumnIndexOrThrow(_stmt, "sundayOpen")
        val _columnIndexOfMondayOpen: Int = getColumnIndexOrThrow(_stmt, "mondayOpen")
        val _columnIndexOfTuesdayOpen: Int = getColumnIndexOrThrow(_stmt, "tuesdayOpen")
        val _columnIndexOfWednesdayOpen: Int = getColumnIndexOrThrow(_stmt, "wednesdayOpen")
        val _columnIndexOfThursdayOpen: Int = getColumnIndexOrThrow(_stmt, "thursdayOpen")
        val _columnIndexOfFridayOpen: Int = getColumnIndexOrThrow(_stmt, "fridayOpen")
        val _columnIndexOfSaturdayOpen: Int = getColumnIndexOrThrow(_stmt, "saturdayOpen")
        val _columnIndexOfSundayClose: Int = getColumnIndexOrThrow(_stmt, "sundayClose")
        val _columnIndexOfMondayClose: Int = getColumnIndexOrThrow(_stmt, "mondayClose")
        val _columnIndexOfTuesdayClose: Int = getColumnIndexOrThrow(_stmt, "tuesdayClose")
        val _columnIndexOfWednesdayClose: Int = getColumnIndexOrThrow(_stmt, "wednesdayClose")
        val _columnIndexOfThursdayClose: Int = getColumnIndexOrThrow(_stmt, "thursdayClose")
        val _columnIndexOfFridayClose: Int = getColumnIndexOrThrow(_stmt, "fridayClose")
        val _columnIndexOfSaturdayClose: Int = getColumnIndexOrThrow(_stmt, "saturdayClose")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt, "streetAddress")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountryIsoCode: Int = getColumnIndexOrThrow(_stmt, "countryIsoCode")
        val _columnIndexOfAllowInsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowInsidePayment")
        val _columnIndexOfAllowOutsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowOutsidePayment")
        val _columnIndexOfAllowScan: Int = getColumnIndexOrThrow(_stmt, "allowScan")
        val _columnIndexOfAllowOrderAhead: Int = getColumnIndexOrThrow(_stmt, "allowOrderAhead")
        val _columnIndexOfPaymentsOffline: Int = getColumnIndexOrThrow(_stmt, "paymentsOffline")
        val _columnIndexOfAllowPostPay: Int = getColumnIndexOrThrow(_stmt, "allowPostPay")
        val _columnIndexOfShowStoreStatusIcon: Int = getColumnIndexOrThrow(_stmt, "showStoreStatusIcon")
        // Filled in row order. With no rows the loop never runs, and the result is an empty list,
        // not null.
        val _result: MutableList<Station> = mutableListOf()
        // step() moves to the next row and returns false once no rows are left. Each pass reads
        // only the current row's cells.
        while (_stmt.step()) {
          val _item: Station
          // fuelService is required. Its text is decoded by StationsConverters, and a null result
          // makes error() throw IllegalStateException, which ends the whole query instead of
          // skipping the row. The value of the if/else is unused, but the check lets Kotlin
          // smart-cast the variable to non-null for the Station constructor.
          val _tmpFuelService: FuelService?
          _tmpFuelService = StationsConverters.stringToFuelService(_stmt.getText(_columnIndexOfFuelService))
          if (_tmpFuelService == null) {
            error("Expected NON-NULL 'com.p97.stations.`data`.network.response.gasstation.FuelService', but it was NULL.")
          } else {
            _tmpFuelService
          }
          val _tmpStoreId: String?
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          // Nullable text columns follow one pattern: isNull is checked first, and getText runs
          // only on a non-NULL cell, so a NULL cell becomes a Kotlin null.
          val _tmpStoreName: String?
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpTenantId: String?
          if (_stmt.isNull(_columnIndexOfTenantId)) {
            _tmpTenantId = null
          } else {
            _tmpTenantId = _stmt.getText(_columnIndexOfTenantId)
          }
          // Integer columns are read as Long and narrowed with toInt(), which keeps only the low
          // 32 bits; a stored 4294967297 would read back as 1.
          val _tmpNumberOfPumps: Int
          _tmpNumberOfPumps = _stmt.getLong(_columnIndexOfNumberOfPumps).toInt()
          val _tmpFuelBrand: String?
          if (_stmt.isNull(_columnIndexOfFuelBrand)) {
            _tmpFuelBrand = null
          } else {
            _tmpFuelBrand = _stmt.getText(_columnIndexOfFuelBrand)
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfServices)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfServices)
          }
          // services is decoded only when the cell held text. For a NULL cell, ?.let skips
          // stringToStringList, so the field stays null rather than turning into an empty list.
          val _tmpServices: List<String>?
          val _tmp_2: List<String>? = _tmp_1?.let { StationsConverters.stringToStringList(it) }
          _tmpServices = _tmp_2
          // unavailablePumps uses the same NULL-skipping decode as services, but through
          // stringToIntList.
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUnavailablePumps)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUnavailablePumps)
          }
          val _tmpUnavailablePumps: List<Int>?
          val _tmp_5: List<Int>? = _tmp_4?.let { StationsConverters.stringToIntList(it) }
          _tmpUnavailablePumps = _tmp_5
          // Booleans are stored as integers, and any non-zero value reads as true: 1 and 2 both
          // give true, and only 0 gives false.
          val _tmpIsSitePasscodeEnforced: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSitePasscodeEnforced).toInt()
          _tmpIsSitePasscodeEnforced = _tmp_6 != 0
          val _tmpIsFullService: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsFullService).toInt()
          _tmpIsFullService = _tmp_7 != 0
          val _tmpStationImageUrl: String?
          if (_stmt.isNull(_columnIndexOfStationImageUrl)) {
            _tmpStationImageUrl = null
          } else {
            _tmpStationImageUrl = _stmt.getText(_columnIndexOfStationImageUrl)
          }
          val _tmpIsFavorite: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_9 != 0
          // Unlike services, carWashService hands even a NULL cell to its converter, as null, so
          // stringToCarWashService decides what a NULL column turns into.
          val _tmpCarWashService: CarWashService?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfCarWashService)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCarWashService)
          }
          _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_10)
          // The geofence distance is a non-null Int, narrowed from Long the same way as
          // numberOfPumps.
          val _tmpGeofenceDistanceMeters: Int
          _tmpGeofenceDistanceMeters = _stmt.getLong(_columnIndexOfGeofenceDistanceMeters).toInt()
          val _tmpHardGeofenceEnforced: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfHardGeofenceEnforced).toInt()
          _tmpHardGeofenceEnforced = _tmp_12 != 0
          // filterProduct, partnerStoreInfo and loyaltyService likewise pass a possibly-null
          // string straight to their converters, and those converters may return null.
          val _tmpFilterProduct: FuelProduct?
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfFilterProduct)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfFilterProduct)
          }
          _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_13)
          val _tmpUpdatedOn: String?
          if (_stmt.isNull(_columnIndexOfUpdatedOn)) {
            _tmpUpdatedOn = null
          } else {
            _tmpUpdatedOn = _stmt.getText(_columnIndexOfUpdatedOn)
          }
          val _tmpIsOnline: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsOnline).toInt()
          _tmpIsOnline = _tmp_15 != 0
          // customProperties is taken with getText and no isNull branch, and the decoded list must
          // be non-null. A null from stringToCustomProperties throws IllegalStateException and
          // ends the query, just as a null fuelService does.
          val _tmpCustomProperties: List<CustomProperties>?
          val _tmp_16: String?
          _tmp_16 = _stmt.getText(_columnIndexOfCustomProperties)
          val _tmp_17: List<CustomProperties>? = StationsConverters.stringToCustomProperties(_tmp_16)
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.p97.stations.`data`.network.response.gasstation.CustomProperties>', but it was NULL.")
          } else {
            _tmpCustomProperties = _tmp_17
          }
          val _tmpPartnerStoreInfo: PartnerStoreInfo?
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfPartnerStoreInfo)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfPartnerStoreInfo)
          }
          _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_18)
          val _tmpLoyaltyService: LoyaltyServiceInfo?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfLoyaltyService)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfLoyaltyService)
          }
          _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19)
          // The fourteen hour columns make up one nested OperationTime. It is null only when all
          // fourteen cells are NULL. If even one holds a value, an OperationTime is built and the
          // other thirteen fields are null; a row with only mondayOpen set gives an OperationTime
          // with mondayOpen filled and everything else null.
          val _tmpOperationTime: OperationTime?
          val _tmp_20: OperationTime?
          if (
            _stmt.isNull(_columnIndexOfSundayOpen) && _stmt.isNull(_columnIndexOfMondayOpen) &&
                _stmt.isNull(_columnIndexOfTuesdayOpen) && _stmt.isNull(_columnIndexOfWednesdayOpen)
                && _stmt.isNull(_columnIndexOfThursdayOpen) && _stmt.isNull(_columnIndexOfFridayOpen)
                && _stmt.isNull(_columnIndexOfSaturdayOpen) && _stmt.isNull(_columnIndexOfSundayClose)
                && _stmt.isNull(_columnIndexOfMondayClose) && _stmt.isNull(_columnIndexOfTuesdayClose)
                && _stmt.isNull(_columnIndexOfWednesdayClose)
                && _stmt.isNull(_columnIndexOfThursdayClose) && _stmt.isNull(_columnIndexOfFridayClose)
                && _stmt.isNull(_columnIndexOfSaturdayClose)
          ) {
            // When all fourteen cells are NULL, hoursOfOperation comes back null. This matches the
            // insert adapter, which writes a null hoursOfOperation as fourteen NULLs.
            _tmp_20 = null
          } else {
            // Each open and close value is copied as stored text; nothing here parses the times or
            // checks their range.
            val _tmpSundayOpen: String?
            if (_stmt.isNull(_columnIndexOfSundayOpen)) {
              _tmpSundayOpen = null
            } else {
              _tmpSundayOpen = _stmt.getText(_columnIndexOfSundayOpen)
            }
            val _tmpMondayOpen: String?
            if (_stmt.isNull(_columnIndexOfMondayOpen)) {
              _tmpMondayOpen = null
            } else {
              _tmpMondayOpen = _stmt.getText(_columnIndexOfMondayOpen)
            }
            val _tmpTuesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfTuesdayOpen)) {
              _tmpTuesdayOpen = null
            } else {
              _tmpTuesdayOpen = _stmt.getText(_columnIndexOfTuesdayOpen)
            }
            val _tmpWednesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfWednesdayOpen)) {
              _tmpWednesdayOpen = null
            } else {
              _tmpWednesdayOpen = _stmt.getText(_columnIndexOfWednesdayOpen)
            }
            val _tmpThursdayOpen: String?
            if (_stmt.isNull(_columnIndexOfThursdayOpen)) {
              _tmpThursdayOpen = null
            } else {
              _tmpThursdayOpen = _stmt.getText(_columnIndexOfThursdayOpen)
            }
            val _tmpFridayOpen: String?
            if (_stmt.isNull(_columnIndexOfFridayOpen)) {
              _tmpFridayOpen = null
            } else {
              _tmpFridayOpen = _stmt.getText(_columnIndexOfFridayOpen)
            }
            val _tmpSaturdayOpen: String?
            if (_stmt.isNull(_columnIndexOfSaturdayOpen)) {
              _tmpSaturdayOpen = null
            } else {
              _tmpSaturdayOpen = _stmt.getText(_columnIndexOfSaturdayOpen)
            }
            val _tmpSundayClose: String?
            if (_stmt.isNull(_columnIndexOfSundayClose)) {
              _tmpSundayClose = null
            } else {
              _tmpSundayClose = _stmt.getText(_columnIndexOfSundayClose)
            }
            val _tmpMondayClose: String?
            if (_stmt.isNull(_columnIndexOfMondayClose)) {
              _tmpMondayClose = null
            } else {
              _tmpMondayClose = _stmt.getText(_columnIndexOfMondayClose)
            }
            val _tmpTuesdayClose: String?
            if (_stmt.isNull(_columnIndexOfTuesdayClose)) {
              _tmpTuesdayClose = null
            } else {
              _tmpTuesdayClose = _stmt.getText(_columnIndexOfTuesdayClose)
            }
            val _tmpWednesdayClose: String?
            if (_stmt.isNull(_columnIndexOfWednesdayClose)) {
              _tmpWednesdayClose = null
            } else {
              _tmpWednesdayClose = _stmt.getText(_columnIndexOfWednesdayClose)
            }
            val _tmpThursdayClose: String?
            if (_stmt.isNull(_columnIndexOfThursdayClose)) {
              _tmpThursdayClose = null
            } else {
              _tmpThursdayClose = _stmt.getText(_columnIndexOfThursdayClose)
            }
            val _tmpFridayClose: String?
            if (_stmt.isNull(_columnIndexOfFridayClose)) {
              _tmpFridayClose = null
            } else {
              _tmpFridayClose = _stmt.getText(_columnIndexOfFridayClose)
            }
            val _tmpSaturdayClose: String?
            if (_stmt.isNull(_columnIndexOfSaturdayClose)) {
              _tmpSaturdayClose = null
            } else {
              _tmpSaturdayClose = _stmt.getText(_columnIndexOfSaturdayClose)
            }
            // The arguments are positional: seven open values from Sunday to Saturday, then seven
            // close values in the same order. If the OperationTime constructor were reordered,
            // days would be swapped without any error.
            _tmp_20 = OperationTime(_tmpSundayOpen, _tmpMondayOpen, _tmpTuesdayOpen, _tmpWednesdayOpen,
                _tmpThursdayOpen, _tmpFridayOpen, _tmpSaturdayOpen, _tmpSundayClose, _tmpMondayClose,
                _tmpTuesdayClose, _tmpWednesdayClose, _tmpThursdayClose, _tmpFridayClose,
                _tmpSaturdayClose)
          }
          _tmpOperationTime = _tmp_20
          // Coordinates have no isNull check and are always wrapped in a GeoLocation, so every
          // returned Station has a location object.
          val _tmpLocation: GeoLocation
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          _tmpLocation = GeoLocation(_tmpLatitude, _tmpLongitude)
          // Address follows the OperationTime rule. It is null only if all five address columns
          // are NULL; otherwise an Address is built with the NULL parts as null fields. A row with
          // only a postalCode still gets an Address.
          val _tmpAddress: Address?
          if (
            _stmt.isNull(_columnIndexOfStreetAddress) && _stmt.isNull(_columnIndexOfCity) &&
                _stmt.isNull(_columnIndexOfStateCode) && _stmt.isNull(_columnIndexOfPostalCode)
                && _stmt.isNull(_columnIndexOfCountryIsoCode)
          ) {
            _tmpAddress = null
          } else {
            val _tmpStreetAddress: String?
            if (_stmt.isNull(_columnIndexOfStreetAddress)) {
              _tmpStreetAddress = null
            } else {
              _tmpStreetAddress = _stmt.getText(_columnIndexOfStreetAddress)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpStateCode: String?
            if (_stmt.isNull(_columnIndexOfStateCode)) {
              _tmpStateCode = null
            } else {
              _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpCountryIsoCode: String?
            if (_stmt.isNull(_columnIndexOfCountryIsoCode)) {
              _tmpCountryIsoCode = null
            } else {
              _tmpCountryIsoCode = _stmt.getText(_columnIndexOfCountryIsoCode)
            }
            // The positional order is street, city, state code, postal code, country. It must
            // match the Address constructor, and it is also the order in which the insert adapter
            // binds these five columns.
            _tmpAddress = Address(_tmpStreetAddress, _tmpCity, _tmpStateCode, _tmpPostalCode,
                _tmpCountryIsoCode)
          }
          // The seven payment flags are read like the other booleans. They always make up a
          // non-null MobilePaymentStatus, since no flag can be null.
          val _tmpAllowInsidePayment: Boolean
          val _tmp_28: Int
          _tmp_28 = _stmt.getLong(_columnIndexOfAllowInsidePayment).toInt()
          _tmpAllowInsidePayment = _tmp_28 != 0
          val _tmpAllowOutsidePayment: Boolean
          val _tmp_29: Int
          _tmp_29 = _stmt.getLong(_columnIndexOfAllowOutsidePayment).toInt()
          _tmpAllowOutsidePayment = _tmp_29 != 0
          val _tmpAllowScan: Boolean
          val _tmp_30: Int
          _tmp_30 = _stmt.getLong(_columnIndexOfAllowScan).toInt()
          _tmpAllowScan = _tmp_30 != 0
          val _tmpAllowOrderAhead: Boolean
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfAllowOrderAhead).toInt()
          _tmpAllowOrderAhead = _tmp_31 != 0
          val _tmpPaymentsOffline: Boolean
          val _tmp_32: Int
          _tmp_32 = _stmt.getLong(_columnIndexOfPaymentsOffline).toInt()
          _tmpPaymentsOffline = _tmp_32 != 0
          val _tmpAllowPostPay: Boolean
          val _tmp_33: Int
          _tmp_33 = _stmt.getLong(_columnIndexOfAllowPostPay).toInt()
          _tmpAllowPostPay = _tmp_33 != 0
          val _tmpShowStoreStatusIcon: Boolean
          val _tmp_34: Int
          _tmp_34 = _stmt.getLong(_columnIndexOfShowStoreStatusIcon).toInt()
          _tmpShowStoreStatusIcon = _tmp_34 != 0
          // The argument order mirrors the order in which the insert adapter's with-block binds
          // the flags, from allowInsidePayment to showStoreStatusIcon.
          val _tmpStatus: MobilePaymentStatus
          _tmpStatus = MobilePaymentStatus(_tmpAllowInsidePayment, _tmpAllowOutsidePayment,
              _tmpAllowScan, _tmpAllowOrderAhead, _tmpPaymentsOffline, _tmpAllowPostPay,
              _tmpShowStoreStatusIcon)
          // Station's constructor takes its fields in a different order from the table's columns:
          // the hours object is second, the location sixth, the address twelfth and the payment
          // status thirteenth. Arguments match by position, so any change to Station's parameter
          // order has to be made here and in the four other read bodies.
          _item = Station(_tmpFuelService, _tmpOperationTime, _tmpStoreId, _tmpStoreName, _tmpPhone,
              _tmpLocation, _tmpTenantId, _tmpNumberOfPumps, _tmpFuelBrand, _tmpServices,
              _tmpUnavailablePumps, _tmpAddress, _tmpStatus, _tmpIsSitePasscodeEnforced,
              _tmpIsFullService, _tmpStationImageUrl, _tmpIsFavorite, _tmpCarWashService,
              _tmpGeofenceDistanceMeters, _tmpHardGeofenceEnforced, _tmpFilterProduct,
              _tmpUpdatedOn, _tmpIsOnline, _tmpCustomProperties, _tmpPartnerStoreInfo,
              _tmpLoyaltyService)
          _result.add(_item)
        }
        // The list is the lambda's value and becomes the LiveData's value. The next invalidation
        // produces a new list rather than changing this one.
        _result
      } finally {
        // Because the statement is closed inside the lambda, each re-run prepares a new one, and
        // no statement outlives a single query run.
        _stmt.close()
      }
    }
  }

  /**
   * Returns stations whose stored coordinates fall inside a latitude/longitude box, as LiveData
   * that re-queries whenever the Station table changes. The box is fixed when the method is
   * called; a new area needs a new call and a new LiveData.
   */
  public override fun getStoresForArea(
    latMin: Double,
    latMax: Double,
    longMin: Double,
    longMax: Double,
  ): LiveData<List<Station>> {
    // BETWEEN includes both ends, so with latMin 10.0 and latMax 20.0 a station at latitude 20.0
    // is returned. If a minimum exceeds its maximum, for example longMin 170.0 with longMax
    // -170.0, that condition matches nothing and the list is empty.
    val _sql: String =
        "SELECT * FROM Station WHERE (latitude BETWEEN ? AND ?) AND (longitude BETWEEN ? AND ?)"
    // It watches the same table as getAll, so an insert anywhere, even outside the box, runs this
    // query again.
    return __db.invalidationTracker.createLiveData(arrayOf<String>("Station"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The four placeholders are bound as positions 1 to 4, in the order they appear in the SQL
        // text. Arguments passed in swapped positions produce a different box and raise no error.
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, latMin)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, latMax)
        _argIndex = 3
        _stmt.bindDouble(_argIndex, longMin)
        _argIndex = 4
        _stmt.bindDouble(_argIndex, longMax)
        // All four values are bound before the first step(), which is when the query runs; column
        // names are looked up after binding, as in the other reads.
        val _columnIndexOfFuelService: Int = getColumnIndexOrThrow(_stmt, "fuelService")
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "storeName")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfTenantId: Int = getColumnIndexOrThrow(_stmt, "tenantId")
        val _columnIndexOfNumberOfPumps: Int = getColumnIndexOrThrow(_stmt, "numberOfPumps")
        val _columnIndexOfFuelBrand: Int = getColumnIndexOrThrow(_stmt, "fuelBrand")
        val _columnIndexOfServices: Int = getColumnIndexOrThrow(_stmt, "services")
        val _columnIndexOfUnavailablePumps: Int = getColumnIndexOrThrow(_stmt, "unavailablePumps")
        val _columnIndexOfIsSitePasscodeEnforced: Int = getColumnIndexOrThrow(_stmt, "isSitePasscodeEnforced")
        val _columnIndexOfIsFullService: Int = getColumnIndexOrThrow(_stmt, "isFullService")
        val _columnIndexOfStationImageUrl: Int = getColumnIndexOrThrow(_stmt, "stationImageUrl")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfCarWashService: Int = getColumnIndexOrThrow(_stmt, "carWashService")
        val _columnIndexOfGeofenceDistanceMeters: Int = getColumnIndexOrThrow(_stmt, "geofenceDistanceMeters")
        val _columnIndexOfHardGeofenceEnforced: Int = getColumnIndexOrThrow(_stmt, "hardGeofenceEnforced")
        val _columnIndexOfFilterProduct: Int = getColumnIndexOrThrow(_stmt, "filterProduct")
        val _columnIndexOfUpdatedOn: Int = getColumnIndexOrThrow(_stmt, "updatedOn")
        val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
        val _columnIndexOfCustomProperties: Int = getColumnIndexOrThrow(_stmt, "customProperties")
        val _columnIndexOfPartnerStoreInfo: Int = getColumnIndexOrThrow(_stmt, "partnerStoreInfo")
        val _columnIndexOfLoyaltyService: Int = getColumnIndexOrThrow(_stmt, "loyaltyService")
        val _columnIndexOfSundayOpen: Int = getColumnIndexOrThrow(_stmt, "sundayOpen")
        val _columnIndexOfMondayOpen: Int = getColumnIndexOrThrow(_stmt, "mondayOpen")
        val _columnIndexOfTuesdayOpen: Int = getColumnIndexOrThrow(_stmt, "tuesdayOpen")
        val _columnIndexOfWednesdayOpen: Int = getColumnIndexOrThrow(_stmt, "wednesdayOpen")
        val _columnIndexOfThursdayOpen: Int = getColumnIndexOrThrow(_stmt, "thursdayOpen")
        val _columnIndexOfFridayOpen: Int = getColumnIndexOrThrow(_stmt, "fridayOpen")
        val _columnIndexOfSaturdayOpen: Int = getColumnIndexOrThrow(_stmt, "saturdayOpen")
        val _columnIndexOfSundayClose: Int = getColumnIndexOrThrow(_stmt, "sundayClose")
        val _columnIndexOfMondayClose: Int = getColumnIndexOrThrow(_stmt, "mondayClose")
        val _columnIndexOfTuesdayClose: Int = getColumnIndexOrThrow(_stmt, "tuesdayClose")
        val _columnIndexOfWednesdayClose: Int = getColumnIndexOrThrow(_stmt, "wednesdayClose")
        val _columnIndexOfThursdayClose: Int = getColumnIndexOrThrow(_stmt, "thursdayClose")
        val _columnIndexOfFridayClose: Int = getColumnIndexOrThrow(_stmt, "fridayClose")
        val _columnIndexOfSaturdayClose: Int = getColumnIndexOrThrow(_stmt, "saturdayClose")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt, "streetAddress")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountryIsoCode: Int = getColumnIndexOrThrow(_stmt, "countryIsoCode")
        val _columnIndexOfAllowInsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowInsidePayment")
        val _columnIndexOfAllowOutsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowOutsidePayment")
        val _columnIndexOfAllowScan: Int = getColumnIndexOrThrow(_stmt, "allowScan")
        val _columnIndexOfAllowOrderAhead: Int = getColumnIndexOrThrow(_stmt, "allowOrderAhead")
        val _columnIndexOfPaymentsOffline: Int = getColumnIndexOrThrow(_stmt, "paymentsOffline")
        val _columnIndexOfAllowPostPay: Int = getColumnIndexOrThrow(_stmt, "allowPostPay")
        val _columnIndexOfShowStoreStatusIcon: Int = getColumnIndexOrThrow(_stmt, "showStoreStatusIcon")
        // The row-to-Station mapping below is the same as getAll's; only the WHERE clause and its
        // bound values differ.
        val _result: MutableList<Station> = mutableListOf()
        // Each step yields one station inside the box, in no guaranteed order.
        while (_stmt.step()) {
          val _item: Station
          // If any station in the box has fuelService text that decodes to null, error() aborts
          // the whole area query, not just that station's entry.
          val _tmpFuelService: FuelService?
          _tmpFuelService = StationsConverters.stringToFuelService(_stmt.getText(_columnIndexOfFuelService))
          if (_tmpFuelService == null) {
            error("Expected NON-NULL 'com.p97.stations.`data`.network.response.gasstation.FuelService', but it was NULL.")
          } else {
            _tmpFuelService
          }
          val _tmpStoreId: String?
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpStoreName: String?
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpTenantId: String?
          if (_stmt.isNull(_columnIndexOfTenantId)) {
            _tmpTenantId = null
          } else {
            _tmpTenantId = _stmt.getText(_columnIndexOfTenantId)
          }
          val _tmpNumberOfPumps: Int
          _tmpNumberOfPumps = _stmt.getLong(_columnIndexOfNumberOfPumps).toInt()
          val _tmpFuelBrand: String?
          if (_stmt.isNull(_columnIndexOfFuelBrand)) {
            _tmpFuelBrand = null
          } else {
            _tmpFuelBrand = _stmt.getText(_columnIndexOfFuelBrand)
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfServices)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfServices)
          }
          val _tmpServices: List<String>?
          val _tmp_2: List<String>? = _tmp_1?.let { StationsConverters.stringToStringList(it) }
          _tmpServices = _tmp_2
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUnavailablePumps)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUnavailablePumps)
          }
          val _tmpUnavailablePumps: List<Int>?
          val _tmp_5: List<Int>? = _tmp_4?.let { StationsConverters.stringToIntList(it) }
          _tmpUnavailablePumps = _tmp_5
          val _tmpIsSitePasscodeEnforced: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSitePasscodeEnforced).toInt()
          _tmpIsSitePasscodeEnforced = _tmp_6 != 0
          val _tmpIsFullService: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsFullService).toInt()
          _tmpIsFullService = _tmp_7 != 0
          val _tmpStationImageUrl: String?
          if (_stmt.isNull(_columnIndexOfStationImageUrl)) {
            _tmpStationImageUrl = null
          } else {
            _tmpStationImageUrl = _stmt.getText(_columnIndexOfStationImageUrl)
          }
          val _tmpIsFavorite: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_9 != 0
          val _tmpCarWashService: CarWashService?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfCarWashService)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCarWashService)
          }
          _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_10)
          val _tmpGeofenceDistanceMeters: Int
          _tmpGeofenceDistanceMeters = _stmt.getLong(_columnIndexOfGeofenceDistanceMeters).toInt()
          val _tmpHardGeofenceEnforced: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfHardGeofenceEnforced).toInt()
          _tmpHardGeofenceEnforced = _tmp_12 != 0
          val _tmpFilterProduct: FuelProduct?
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfFilterProduct)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfFilterProduct)
          }
          _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_13)
          val _tmpUpdatedOn: String?
          if (_stmt.isNull(_columnIndexOfUpdatedOn)) {
            _tmpUpdatedOn = null
          } else {
            _tmpUpdatedOn = _stmt.getText(_columnIndexOfUpdatedOn)
          }
          val _tmpIsOnline: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsOnline).toInt()
          _tmpIsOnline = _tmp_15 != 0
          // A customProperties decode that returns null has the same effect: one such row inside
          // the box stops the area query, and no list is produced for that run.
          val _tmpCustomProperties: List<CustomProperties>?
          val _tmp_16: String?
          _tmp_16 = _stmt.getText(_columnIndexOfCustomProperties)
          val _tmp_17: List<CustomProperties>? = StationsConverters.stringToCustomProperties(_tmp_16)
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.p97.stations.`data`.network.response.gasstation.CustomProperties>', but it was NULL.")
          } else {
            _tmpCustomProperties = _tmp_17
          }
          val _tmpPartnerStoreInfo: PartnerStoreInfo?
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfPartnerStoreInfo)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfPartnerStoreInfo)
          }
          _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_18)
          val _tmpLoyaltyService: LoyaltyServiceInfo?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfLoyaltyService)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfLoyaltyService)
          }
          _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19)
          // Hours are rebuilt by the all-NULL rule, so a station in the box with no stored hours
          // gets a null hoursOfOperation.
          val _tmpOperationTime: OperationTime?
          val _tmp_20: OperationTime?
          if (
            _stmt.isNull(_columnIndexOfSundayOpen) && _stmt.isNull(_columnIndexOfMondayOpen) &&
                _stmt.isNull(_columnIndexOfTuesdayOpen) && _stmt.isNull(_columnIndexOfWednesdayOpen)
                && _stmt.isNull(_columnIndexOfThursdayOpen) && _stmt.isNull(_columnIndexOfFridayOpen)
                && _stmt.isNull(_columnIndexOfSaturdayOpen) && _stmt.isNull(_columnIndexOfSundayClose)
                && _stmt.isNull(_columnIndexOfMondayClose) && _stmt.isNull(_columnIndexOfTuesdayClose)
                && _stmt.isNull(_columnIndexOfWednesdayClose)
                && _stmt.isNull(_columnIndexOfThursdayClose) && _stmt.isNull(_columnIndexOfFridayClose)
                && _stmt.isNull(_columnIndexOfSaturdayClose)
          ) {
            _tmp_20 = null
          } else {
            val _tmpSundayOpen: String?
            if (_stmt.isNull(_columnIndexOfSundayOpen)) {
              _tmpSundayOpen = null
            } else {
              _tmpSundayOpen = _stmt.getText(_columnIndexOfSundayOpen)
            }
            val _tmpMondayOpen: String?
            if (_stmt.isNull(_columnIndexOfMondayOpen)) {
              _tmpMondayOpen = null
            } else {
              _tmpMondayOpen = _stmt.getText(_columnIndexOfMondayOpen)
            }
            val _tmpTuesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfTuesdayOpen)) {
              _tmpTuesdayOpen = null
            } else {
              _tmpTuesdayOpen = _stmt.getText(_columnIndexOfTuesdayOpen)
            }
            val _tmpWednesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfWednesdayOpen)) {
              _tmpWednesdayOpen = null
            } else {
              _tmpWednesdayOpen = _stmt.getText(_columnIndexOfWednesdayOpen)
            }
            val _tmpThursdayOpen: String?
            if (_stmt.isNull(_columnIndexOfThursdayOpen)) {
              _tmpThursdayOpen = null
            } else {
              _tmpThursdayOpen = _stmt.getText(_columnIndexOfThursdayOpen)
            }
            val _tmpFridayOpen: String?
            if (_stmt.isNull(_columnIndexOfFridayOpen)) {
              _tmpFridayOpen = null
            } else {
              _tmpFridayOpen = _stmt.getText(_columnIndexOfFridayOpen)
            }
            val _tmpSaturdayOpen: String?
            if (_stmt.isNull(_columnIndexOfSaturdayOpen)) {
              _tmpSaturdayOpen = null
            } else {
              _tmpSaturdayOpen = _stmt.getText(_columnIndexOfSaturdayOpen)
            }
            val _tmpSundayClose: String?
            if (_stmt.isNull(_columnIndexOfSundayClose)) {
              _tmpSundayClose = null
            } else {
              _tmpSundayClose = _stmt.getText(_columnIndexOfSundayClose)
            }
            val _tmpMondayClose: String?
            if (_stmt.isNull(_columnIndexOfMondayClose)) {
              _tmpMondayClose = null
            } else {
              _tmpMondayClose = _stmt.getText(_columnIndexOfMondayClose)
            }
            val _tmpTuesdayClose: String?
            if (_stmt.isNull(_columnIndexOfTuesdayClose)) {
              _tmpTuesdayClose = null
            } else {
              _tmpTuesdayClose = _stmt.getText(_columnIndexOfTuesdayClose)
            }
            val _tmpWednesdayClose: String?
            if (_stmt.isNull(_columnIndexOfWednesdayClose)) {
              _tmpWednesdayClose = null
            } else {
              _tmpWednesdayClose = _stmt.getText(_columnIndexOfWednesdayClose)
            }
            val _tmpThursdayClose: String?
            if (_stmt.isNull(_columnIndexOfThursdayClose)) {
              _tmpThursdayClose = null
            } else {
              _tmpThursdayClose = _stmt.getText(_columnIndexOfThursdayClose)
            }
            val _tmpFridayClose: String?
            if (_stmt.isNull(_columnIndexOfFridayClose)) {
              _tmpFridayClose = null
            } else {
              _tmpFridayClose = _stmt.getText(_columnIndexOfFridayClose)
            }
            val _tmpSaturdayClose: String?
            if (_stmt.isNull(_columnIndexOfSaturdayClose)) {
              _tmpSaturdayClose = null
            } else {
              _tmpSaturdayClose = _stmt.getText(_columnIndexOfSaturdayClose)
            }
            _tmp_20 = OperationTime(_tmpSundayOpen, _tmpMondayOpen, _tmpTuesdayOpen, _tmpWednesdayOpen,
                _tmpThursdayOpen, _tmpFridayOpen, _tmpSaturdayOpen, _tmpSundayClose, _tmpMondayClose,
                _tmpTuesdayClose, _tmpWednesdayClose, _tmpThursdayClose, _tmpFridayClose,
                _tmpSaturdayClose)
          }
          _tmpOperationTime = _tmp_20
          // These latitude and longitude values are the ones the WHERE clause filtered on, so
          // every returned location lies inside the requested box, edges included.
          val _tmpLocation: GeoLocation
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          _tmpLocation = GeoLocation(_tmpLatitude, _tmpLongitude)
          // Address is null only when all five address columns are NULL. The coordinates used for
          // filtering live in separate columns and have no effect on this choice.
          val _tmpAddress: Address?
          if (
            _stmt.isNull(_columnIndexOfStreetAddress) && _stmt.isNull(_columnIndexOfCity) &&
                _stmt.isNull(_columnIndexOfStateCode) && _stmt.isNull(_columnIndexOfPostalCode)
                && _stmt.isNull(_columnIndexOfCountryIsoCode)
          ) {
            _tmpAddress = null
          } else {
            val _tmpStreetAddress: String?
            if (_stmt.isNull(_columnIndexOfStreetAddress)) {
              _tmpStreetAddress = null
            } else {
              _tmpStreetAddress = _stmt.getText(_columnIndexOfStreetAddress)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpStateCode: String?
            if (_stmt.isNull(_columnIndexOfStateCode)) {
              _tmpStateCode = null
            } else {
              _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpCountryIsoCode: String?
            if (_stmt.isNull(_columnIndexOfCountryIsoCode)) {
              _tmpCountryIsoCode = null
            } else {
              _tmpCountryIsoCode = _stmt.getText(_columnIndexOfCountryIsoCode)
            }
            _tmpAddress = Address(_tmpStreetAddress, _tmpCity, _tmpStateCode, _tmpPostalCode,
                _tmpCountryIsoCode)
          }
          // The payment flags are mapped as in getAll, each non-zero integer becoming true.
          val _tmpAllowInsidePayment: Boolean
          val _tmp_28: Int
          _tmp_28 = _stmt.getLong(_columnIndexOfAllowInsidePayment).toInt()
          _tmpAllowInsidePayment = _tmp_28 != 0
          val _tmpAllowOutsidePayment: Boolean
          val _tmp_29: Int
          _tmp_29 = _stmt.getLong(_columnIndexOfAllowOutsidePayment).toInt()
          _tmpAllowOutsidePayment = _tmp_29 != 0
          val _tmpAllowScan: Boolean
          val _tmp_30: Int
          _tmp_30 = _stmt.getLong(_columnIndexOfAllowScan).toInt()
          _tmpAllowScan = _tmp_30 != 0
          val _tmpAllowOrderAhead: Boolean
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfAllowOrderAhead).toInt()
          _tmpAllowOrderAhead = _tmp_31 != 0
          val _tmpPaymentsOffline: Boolean
          val _tmp_32: Int
          _tmp_32 = _stmt.getLong(_columnIndexOfPaymentsOffline).toInt()
          _tmpPaymentsOffline = _tmp_32 != 0
          val _tmpAllowPostPay: Boolean
          val _tmp_33: Int
          _tmp_33 = _stmt.getLong(_columnIndexOfAllowPostPay).toInt()
          _tmpAllowPostPay = _tmp_33 != 0
          val _tmpShowStoreStatusIcon: Boolean
          val _tmp_34: Int
          _tmp_34 = _stmt.getLong(_columnIndexOfShowStoreStatusIcon).toInt()
          _tmpShowStoreStatusIcon = _tmp_34 != 0
          val _tmpStatus: MobilePaymentStatus
          _tmpStatus = MobilePaymentStatus(_tmpAllowInsidePayment, _tmpAllowOutsidePayment,
              _tmpAllowScan, _tmpAllowOrderAhead, _tmpPaymentsOffline, _tmpAllowPostPay,
              _tmpShowStoreStatusIcon)
          // The constructor order here must stay the same as in the other four read bodies.
          _item = Station(_tmpFuelService, _tmpOperationTime, _tmpStoreId, _tmpStoreName, _tmpPhone,
              _tmpLocation, _tmpTenantId, _tmpNumberOfPumps, _tmpFuelBrand, _tmpServices,
              _tmpUnavailablePumps, _tmpAddress, _tmpStatus, _tmpIsSitePasscodeEnforced,
              _tmpIsFullService, _tmpStationImageUrl, _tmpIsFavorite, _tmpCarWashService,
              _tmpGeofenceDistanceMeters, _tmpHardGeofenceEnforced, _tmpFilterProduct,
              _tmpUpdatedOn, _tmpIsOnline, _tmpCustomProperties, _tmpPartnerStoreInfo,
              _tmpLoyaltyService)
          _result.add(_item)
        }
        // An area with no stations yields an empty list, never null.
        _result
      } finally {
        // Closed on each run, as in getAll; every re-run prepares a new statement and binds the
        // same four bounds again.
        _stmt.close()
      }
    }
  }

  /**
   * Blocking, one-time lookup of several stations; it returns a plain list and does not follow
   * later changes. Rows come back in table order, not in the order of stationsIDS, and an id that
   * matches no row adds nothing.
   */
  public override fun loadAllByIds(stationsIDS: IntArray): List<Station> {
    // The SQL is built on each call because the IN list needs one placeholder per id.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Station WHERE storeId IN (")
    val _inputSize: Int = stationsIDS.size
    // appendPlaceholders adds one "?" per id, separated by commas, so three ids give "SELECT *
    // FROM Station WHERE storeId IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Uses a read-only connection (true) without a transaction (false), and blocks the calling
    // thread until every row has been read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions start at 1 and move up once per id, so the nth id goes to the nth
        // placeholder.
        var _argIndex: Int = 1
        for (_item: Int in stationsIDS) {
          // Each Int id is widened to Long before binding, which keeps its value; 42 is bound as
          // 42.
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // The column list is the same as in the other reads, because SELECT * returns every column
        // of the table.
        val _columnIndexOfFuelService: Int = getColumnIndexOrThrow(_stmt, "fuelService")
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "storeName")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfTenantId: Int = getColumnIndexOrThrow(_stmt, "tenantId")
        val _columnIndexOfNumberOfPumps: Int = getColumnIndexOrThrow(_stmt, "numberOfPumps")
        val _columnIndexOfFuelBrand: Int = getColumnIndexOrThrow(_stmt, "fuelBrand")
        val _columnIndexOfServices: Int = getColumnIndexOrThrow(_stmt, "services")
        val _columnIndexOfUnavailablePumps: Int = getColumnIndexOrThrow(_stmt, "unavailablePumps")
        val _columnIndexOfIsSitePasscodeEnforced: Int = getColumnIndexOrThrow(_stmt, "isSitePasscodeEnforced")
        val _columnIndexOfIsFullService: Int = getColumnIndexOrThrow(_stmt, "isFullService")
        val _columnIndexOfStationImageUrl: Int = getColumnIndexOrThrow(_stmt, "stationImageUrl")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfCarWashService: Int = getColumnIndexOrThrow(_stmt, "carWashService")
        val _columnIndexOfGeofenceDistanceMeters: Int = getColumnIndexOrThrow(_stmt, "geofenceDistanceMeters")
        val _columnIndexOfHardGeofenceEnforced: Int = getColumnIndexOrThrow(_stmt, "hardGeofenceEnforced")
        val _columnIndexOfFilterProduct: Int = getColumnIndexOrThrow(_stmt, "filterProduct")
        val _columnIndexOfUpdatedOn: Int = getColumnIndexOrThrow(_stmt, "updatedOn")
        val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
        val _columnIndexOfCustomProperties: Int = getColumnIndexOrThrow(_stmt, "customProperties")
        val _columnIndexOfPartnerStoreInfo: Int = getColumnIndexOrThrow(_stmt, "partnerStoreInfo")
        val _columnIndexOfLoyaltyService: Int = getColumnIndexOrThrow(_stmt, "loyaltyService")
        val _columnIndexOfSundayOpen: Int = getColumnIndexOrThrow(_stmt, "sundayOpen")
        val _columnIndexOfMondayOpen: Int = getColumnIndexOrThrow(_stmt, "mondayOpen")
        val _columnIndexOfTuesdayOpen: Int = getColumnIndexOrThrow(_stmt, "tuesdayOpen")
        val _columnIndexOfWednesdayOpen: Int = getColumnIndexOrThrow(_stmt, "wednesdayOpen")
        val _columnIndexOfThursdayOpen: Int = getColumnIndexOrThrow(_stmt, "thursdayOpen")
        val _columnIndexOfFridayOpen: Int = getColumnIndexOrThrow(_stmt, "fridayOpen")
        val _columnIndexOfSaturdayOpen: Int = getColumnIndexOrThrow(_stmt, "saturdayOpen")
        val _columnIndexOfSundayClose: Int = getColumnIndexOrThrow(_stmt, "sundayClose")
        val _columnIndexOfMondayClose: Int = getColumnIndexOrThrow(_stmt, "mondayClose")
        val _columnIndexOfTuesdayClose: Int = getColumnIndexOrThrow(_stmt, "tuesdayClose")
        val _columnIndexOfWednesdayClose: Int = getColumnIndexOrThrow(_stmt, "wednesdayClose")
        val _columnIndexOfThursdayClose: Int = getColumnIndexOrThrow(_stmt, "thursdayClose")
        val _columnIndexOfFridayClose: Int = getColumnIndexOrThrow(_stmt, "fridayClose")
        val _columnIndexOfSaturdayClose: Int = getColumnIndexOrThrow(_stmt, "saturdayClose")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt, "streetAddress")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountryIsoCode: Int = getColumnIndexOrThrow(_stmt, "countryIsoCode")
        val _columnIndexOfAllowInsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowInsidePayment")
        val _columnIndexOfAllowOutsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowOutsidePayment")
        val _columnIndexOfAllowScan: Int = getColumnIndexOrThrow(_stmt, "allowScan")
        val _columnIndexOfAllowOrderAhead: Int = getColumnIndexOrThrow(_stmt, "allowOrderAhead")
        val _columnIndexOfPaymentsOffline: Int = getColumnIndexOrThrow(_stmt, "paymentsOffline")
        val _columnIndexOfAllowPostPay: Int = getColumnIndexOrThrow(_stmt, "allowPostPay")
        val _columnIndexOfShowStoreStatusIcon: Int = getColumnIndexOrThrow(_stmt, "showStoreStatusIcon")
        // Duplicate ids do not duplicate rows. IN tests membership, so the ids [5, 5] still return
        // a matching row once.
        val _result: MutableList<Station> = mutableListOf()
        // Rows are read until step() returns false; if no id matches, the result is an empty list.
        while (_stmt.step()) {
          // _item_1 holds this row's Station; _item above was the loop variable for the bound ids.
          val _item_1: Station
          val _tmpFuelService: FuelService?
          _tmpFuelService = StationsConverters.stringToFuelService(_stmt.getText(_columnIndexOfFuelService))
          if (_tmpFuelService == null) {
            error("Expected NON-NULL 'com.p97.stations.`data`.network.response.gasstation.FuelService', but it was NULL.")
          } else {
            _tmpFuelService
          }
          val _tmpStoreId: String?
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpStoreName: String?
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpTenantId: String?
          if (_stmt.isNull(_columnIndexOfTenantId)) {
            _tmpTenantId = null
          } else {
            _tmpTenantId = _stmt.getText(_columnIndexOfTenantId)
          }
          val _tmpNumberOfPumps: Int
          _tmpNumberOfPumps = _stmt.getLong(_columnIndexOfNumberOfPumps).toInt()
          val _tmpFuelBrand: String?
          if (_stmt.isNull(_columnIndexOfFuelBrand)) {
            _tmpFuelBrand = null
          } else {
            _tmpFuelBrand = _stmt.getText(_columnIndexOfFuelBrand)
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfServices)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfServices)
          }
          val _tmpServices: List<String>?
          val _tmp_2: List<String>? = _tmp_1?.let { StationsConverters.stringToStringList(it) }
          _tmpServices = _tmp_2
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUnavailablePumps)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUnavailablePumps)
          }
          val _tmpUnavailablePumps: List<Int>?
          val _tmp_5: List<Int>? = _tmp_4?.let { StationsConverters.stringToIntList(it) }
          _tmpUnavailablePumps = _tmp_5
          val _tmpIsSitePasscodeEnforced: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSitePasscodeEnforced).toInt()
          _tmpIsSitePasscodeEnforced = _tmp_6 != 0
          val _tmpIsFullService: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsFullService).toInt()
          _tmpIsFullService = _tmp_7 != 0
          val _tmpStationImageUrl: String?
          if (_stmt.isNull(_columnIndexOfStationImageUrl)) {
            _tmpStationImageUrl = null
          } else {
            _tmpStationImageUrl = _stmt.getText(_columnIndexOfStationImageUrl)
          }
          val _tmpIsFavorite: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_9 != 0
          val _tmpCarWashService: CarWashService?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfCarWashService)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCarWashService)
          }
          _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_10)
          val _tmpGeofenceDistanceMeters: Int
          _tmpGeofenceDistanceMeters = _stmt.getLong(_columnIndexOfGeofenceDistanceMeters).toInt()
          val _tmpHardGeofenceEnforced: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfHardGeofenceEnforced).toInt()
          _tmpHardGeofenceEnforced = _tmp_12 != 0
          val _tmpFilterProduct: FuelProduct?
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfFilterProduct)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfFilterProduct)
          }
          _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_13)
          val _tmpUpdatedOn: String?
          if (_stmt.isNull(_columnIndexOfUpdatedOn)) {
            _tmpUpdatedOn = null
          } else {
            _tmpUpdatedOn = _stmt.getText(_columnIndexOfUpdatedOn)
          }
          val _tmpIsOnline: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsOnline).toInt()
          _tmpIsOnline = _tmp_15 != 0
          // If customProperties decodes to null, the exception passes through performBlocking to
          // the caller, so one bad row makes the whole lookup fail rather than return part of the
          // list.
          val _tmpCustomProperties: List<CustomProperties>?
          val _tmp_16: String?
          _tmp_16 = _stmt.getText(_columnIndexOfCustomProperties)
          val _tmp_17: List<CustomProperties>? = StationsConverters.stringToCustomProperties(_tmp_16)
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.p97.stations.`data`.network.response.gasstation.CustomProperties>', but it was NULL.")
          } else {
            _tmpCustomProperties = _tmp_17
          }
          val _tmpPartnerStoreInfo: PartnerStoreInfo?
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfPartnerStoreInfo)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfPartnerStoreInfo)
          }
          _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_18)
          val _tmpLoyaltyService: LoyaltyServiceInfo?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfLoyaltyService)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfLoyaltyService)
          }
          _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19)
          // A looked-up station keeps hoursOfOperation null when all fourteen hour columns are
          // NULL.
          val _tmpOperationTime: OperationTime?
          val _tmp_20: OperationTime?
          if (
            _stmt.isNull(_columnIndexOfSundayOpen) && _stmt.isNull(_columnIndexOfMondayOpen) &&
                _stmt.isNull(_columnIndexOfTuesdayOpen) && _stmt.isNull(_columnIndexOfWednesdayOpen)
                && _stmt.isNull(_columnIndexOfThursdayOpen) && _stmt.isNull(_columnIndexOfFridayOpen)
                && _stmt.isNull(_columnIndexOfSaturdayOpen) && _stmt.isNull(_columnIndexOfSundayClose)
                && _stmt.isNull(_columnIndexOfMondayClose) && _stmt.isNull(_columnIndexOfTuesdayClose)
                && _stmt.isNull(_columnIndexOfWednesdayClose)
                && _stmt.isNull(_columnIndexOfThursdayClose) && _stmt.isNull(_columnIndexOfFridayClose)
                && _stmt.isNull(_columnIndexOfSaturdayClose)
          ) {
            _tmp_20 = null
          } else {
            val _tmpSundayOpen: String?
            if (_stmt.isNull(_columnIndexOfSundayOpen)) {
              _tmpSundayOpen = null
            } else {
              _tmpSundayOpen = _stmt.getText(_columnIndexOfSundayOpen)
            }
            val _tmpMondayOpen: String?
            if (_stmt.isNull(_columnIndexOfMondayOpen)) {
              _tmpMondayOpen = null
            } else {
              _tmpMondayOpen = _stmt.getText(_columnIndexOfMondayOpen)
            }
            val _tmpTuesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfTuesdayOpen)) {
              _tmpTuesdayOpen = null
            } else {
              _tmpTuesdayOpen = _stmt.getText(_columnIndexOfTuesdayOpen)
            }
            val _tmpWednesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfWednesdayOpen)) {
              _tmpWednesdayOpen = null
            } else {
              _tmpWednesdayOpen = _stmt.getText(_columnIndexOfWednesdayOpen)
            }
            val _tmpThursdayOpen: String?
            if (_stmt.isNull(_columnIndexOfThursdayOpen)) {
              _tmpThursdayOpen = null
            } else {
              _tmpThursdayOpen = _stmt.getText(_columnIndexOfThursdayOpen)
            }
            val _tmpFridayOpen: String?
            if (_stmt.isNull(_columnIndexOfFridayOpen)) {
              _tmpFridayOpen = null
            } else {
              _tmpFridayOpen = _stmt.getText(_columnIndexOfFridayOpen)
            }
            val _tmpSaturdayOpen: String?
            if (_stmt.isNull(_columnIndexOfSaturdayOpen)) {
              _tmpSaturdayOpen = null
            } else {
              _tmpSaturdayOpen = _stmt.getText(_columnIndexOfSaturdayOpen)
            }
            val _tmpSundayClose: String?
            if (_stmt.isNull(_columnIndexOfSundayClose)) {
              _tmpSundayClose = null
            } else {
              _tmpSundayClose = _stmt.getText(_columnIndexOfSundayClose)
            }
            val _tmpMondayClose: String?
            if (_stmt.isNull(_columnIndexOfMondayClose)) {
              _tmpMondayClose = null
            } else {
              _tmpMondayClose = _stmt.getText(_columnIndexOfMondayClose)
            }
            val _tmpTuesdayClose: String?
            if (_stmt.isNull(_columnIndexOfTuesdayClose)) {
              _tmpTuesdayClose = null
            } else {
              _tmpTuesdayClose = _stmt.getText(_columnIndexOfTuesdayClose)
            }
            val _tmpWednesdayClose: String?
            if (_stmt.isNull(_columnIndexOfWednesdayClose)) {
              _tmpWednesdayClose = null
            } else {
              _tmpWednesdayClose = _stmt.getText(_columnIndexOfWednesdayClose)
            }
            val _tmpThursdayClose: String?
            if (_stmt.isNull(_columnIndexOfThursdayClose)) {
              _tmpThursdayClose = null
            } else {
              _tmpThursdayClose = _stmt.getText(_columnIndexOfThursdayClose)
            }
            val _tmpFridayClose: String?
            if (_stmt.isNull(_columnIndexOfFridayClose)) {
              _tmpFridayClose = null
            } else {
              _tmpFridayClose = _stmt.getText(_columnIndexOfFridayClose)
            }
            val _tmpSaturdayClose: String?
            if (_stmt.isNull(_columnIndexOfSaturdayClose)) {
              _tmpSaturdayClose = null
            } else {
              _tmpSaturdayClose = _stmt.getText(_columnIndexOfSaturdayClose)
            }
            _tmp_20 = OperationTime(_tmpSundayOpen, _tmpMondayOpen, _tmpTuesdayOpen, _tmpWednesdayOpen,
                _tmpThursdayOpen, _tmpFridayOpen, _tmpSaturdayOpen, _tmpSundayClose, _tmpMondayClose,
                _tmpTuesdayClose, _tmpWednesdayClose, _tmpThursdayClose, _tmpFridayClose,
                _tmpSaturdayClose)
          }
          _tmpOperationTime = _tmp_20
          // Latitude and longitude are rebuilt into a GeoLocation for every row, in the order the
          // insert adapter binds them.
          val _tmpLocation: GeoLocation
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          _tmpLocation = GeoLocation(_tmpLatitude, _tmpLongitude)
          val _tmpAddress: Address?
          if (
            _stmt.isNull(_columnIndexOfStreetAddress) && _stmt.isNull(_columnIndexOfCity) &&
                _stmt.isNull(_columnIndexOfStateCode) && _stmt.isNull(_columnIndexOfPostalCode)
                && _stmt.isNull(_columnIndexOfCountryIsoCode)
          ) {
            _tmpAddress = null
          } else {
            val _tmpStreetAddress: String?
            if (_stmt.isNull(_columnIndexOfStreetAddress)) {
              _tmpStreetAddress = null
            } else {
              _tmpStreetAddress = _stmt.getText(_columnIndexOfStreetAddress)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpStateCode: String?
            if (_stmt.isNull(_columnIndexOfStateCode)) {
              _tmpStateCode = null
            } else {
              _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpCountryIsoCode: String?
            if (_stmt.isNull(_columnIndexOfCountryIsoCode)) {
              _tmpCountryIsoCode = null
            } else {
              _tmpCountryIsoCode = _stmt.getText(_columnIndexOfCountryIsoCode)
            }
            _tmpAddress = Address(_tmpStreetAddress, _tmpCity, _tmpStateCode, _tmpPostalCode,
                _tmpCountryIsoCode)
          }
          val _tmpAllowInsidePayment: Boolean
          val _tmp_28: Int
          _tmp_28 = _stmt.getLong(_columnIndexOfAllowInsidePayment).toInt()
          _tmpAllowInsidePayment = _tmp_28 != 0
          val _tmpAllowOutsidePayment: Boolean
          val _tmp_29: Int
          _tmp_29 = _stmt.getLong(_columnIndexOfAllowOutsidePayment).toInt()
          _tmpAllowOutsidePayment = _tmp_29 != 0
          val _tmpAllowScan: Boolean
          val _tmp_30: Int
          _tmp_30 = _stmt.getLong(_columnIndexOfAllowScan).toInt()
          _tmpAllowScan = _tmp_30 != 0
          val _tmpAllowOrderAhead: Boolean
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfAllowOrderAhead).toInt()
          _tmpAllowOrderAhead = _tmp_31 != 0
          val _tmpPaymentsOffline: Boolean
          val _tmp_32: Int
          _tmp_32 = _stmt.getLong(_columnIndexOfPaymentsOffline).toInt()
          _tmpPaymentsOffline = _tmp_32 != 0
          val _tmpAllowPostPay: Boolean
          val _tmp_33: Int
          _tmp_33 = _stmt.getLong(_columnIndexOfAllowPostPay).toInt()
          _tmpAllowPostPay = _tmp_33 != 0
          val _tmpShowStoreStatusIcon: Boolean
          val _tmp_34: Int
          _tmp_34 = _stmt.getLong(_columnIndexOfShowStoreStatusIcon).toInt()
          _tmpShowStoreStatusIcon = _tmp_34 != 0
          val _tmpStatus: MobilePaymentStatus
          _tmpStatus = MobilePaymentStatus(_tmpAllowInsidePayment, _tmpAllowOutsidePayment,
              _tmpAllowScan, _tmpAllowOrderAhead, _tmpPaymentsOffline, _tmpAllowPostPay,
              _tmpShowStoreStatusIcon)
          // The same positional Station construction as the other reads; keep all five copies in
          // step.
          _item_1 = Station(_tmpFuelService, _tmpOperationTime, _tmpStoreId, _tmpStoreName, _tmpPhone,
              _tmpLocation, _tmpTenantId, _tmpNumberOfPumps, _tmpFuelBrand, _tmpServices,
              _tmpUnavailablePumps, _tmpAddress, _tmpStatus, _tmpIsSitePasscodeEnforced,
              _tmpIsFullService, _tmpStationImageUrl, _tmpIsFavorite, _tmpCarWashService,
              _tmpGeofenceDistanceMeters, _tmpHardGeofenceEnforced, _tmpFilterProduct,
              _tmpUpdatedOn, _tmpIsOnline, _tmpCustomProperties, _tmpPartnerStoreInfo,
              _tmpLoyaltyService)
          // Stations are appended in the order step() returns them.
          _result.add(_item_1)
        }
        // performBlocking returns the finished list to the caller as a List<Station>.
        _result
      } finally {
        // finally releases the statement even when binding or decoding throws.
        _stmt.close()
      }
    }
  }

  /**
   * Suspends until the row for storeId has been read, or returns null when there is none. Unlike
   * findBy, it accepts a null id and does not watch for later changes.
   */
  public override suspend fun find(id: String?): Station? {
    // An equality match on storeId with a single placeholder.
    val _sql: String = "SELECT * FROM Station WHERE storeId = ?"
    // Read-only, with no transaction. The block runs on a connection Room provides while the
    // caller's coroutine is suspended.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id is bound as text at the only placeholder; a null id matches no row.
        if (id == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, id)
        }
        // As in every read here, columns are looked up after binding and before stepping.
        val _columnIndexOfFuelService: Int = getColumnIndexOrThrow(_stmt, "fuelService")
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "storeName")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfTenantId: Int = getColumnIndexOrThrow(_stmt, "tenantId")
        val _columnIndexOfNumberOfPumps: Int = getColumnIndexOrThrow(_stmt, "numberOfPumps")
        val _columnIndexOfFuelBrand: Int = getColumnIndexOrThrow(_stmt, "fuelBrand")
        val _columnIndexOfServices: Int = getColumnIndexOrThrow(_stmt, "services")
        val _columnIndexOfUnavailablePumps: Int = getColumnIndexOrThrow(_stmt, "unavailablePumps")
        val _columnIndexOfIsSitePasscodeEnforced: Int = getColumnIndexOrThrow(_stmt, "isSitePasscodeEnforced")
        val _columnIndexOfIsFullService: Int = getColumnIndexOrThrow(_stmt, "isFullService")
        val _columnIndexOfStationImageUrl: Int = getColumnIndexOrThrow(_stmt, "stationImageUrl")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfCarWashService: Int = getColumnIndexOrThrow(_stmt, "carWashService")
        val _columnIndexOfGeofenceDistanceMeters: Int = getColumnIndexOrThrow(_stmt, "geofenceDistanceMeters")
        val _columnIndexOfHardGeofenceEnforced: Int = getColumnIndexOrThrow(_stmt, "hardGeofenceEnforced")
        val _columnIndexOfFilterProduct: Int = getColumnIndexOrThrow(_stmt, "filterProduct")
        val _columnIndexOfUpdatedOn: Int = getColumnIndexOrThrow(_stmt, "updatedOn")
        val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
        val _columnIndexOfCustomProperties: Int = getColumnIndexOrThrow(_stmt, "customProperties")
        val _columnIndexOfPartnerStoreInfo: Int = getColumnIndexOrThrow(_stmt, "partnerStoreInfo")
        val _columnIndexOfLoyaltyService: Int = getColumnIndexOrThrow(_stmt, "loyaltyService")
        val _columnIndexOfSundayOpen: Int = getColumnIndexOrThrow(_stmt, "sundayOpen")
        val _columnIndexOfMondayOpen: Int = getColumnIndexOrThrow(_stmt, "mondayOpen")
        val _columnIndexOfTuesdayOpen: Int = getColumnIndexOrThrow(_stmt, "tuesdayOpen")
        val _columnIndexOfWednesdayOpen: Int = getColumnIndexOrThrow(_stmt, "wednesdayOpen")
        val _columnIndexOfThursdayOpen: Int = getColumnIndexOrThrow(_stmt, "thursdayOpen")
        val _columnIndexOfFridayOpen: Int = getColumnIndexOrThrow(_stmt, "fridayOpen")
        val _columnIndexOfSaturdayOpen: Int = getColumnIndexOrThrow(_stmt, "saturdayOpen")
        val _columnIndexOfSundayClose: Int = getColumnIndexOrThrow(_stmt, "sundayClose")
        val _columnIndexOfMondayClose: Int = getColumnIndexOrThrow(_stmt, "mondayClose")
        val _columnIndexOfTuesdayClose: Int = getColumnIndexOrThrow(_stmt, "tuesdayClose")
        val _columnIndexOfWednesdayClose: Int = getColumnIndexOrThrow(_stmt, "wednesdayClose")
        val _columnIndexOfThursdayClose: Int = getColumnIndexOrThrow(_stmt, "thursdayClose")
        val _columnIndexOfFridayClose: Int = getColumnIndexOrThrow(_stmt, "fridayClose")
        val _columnIndexOfSaturdayClose: Int = getColumnIndexOrThrow(_stmt, "saturdayClose")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt, "streetAddress")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountryIsoCode: Int = getColumnIndexOrThrow(_stmt, "countryIsoCode")
        val _columnIndexOfAllowInsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowInsidePayment")
        val _columnIndexOfAllowOutsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowOutsidePayment")
        val _columnIndexOfAllowScan: Int = getColumnIndexOrThrow(_stmt, "allowScan")
        val _columnIndexOfAllowOrderAhead: Int = getColumnIndexOrThrow(_stmt, "allowOrderAhead")
        val _columnIndexOfPaymentsOffline: Int = getColumnIndexOrThrow(_stmt, "paymentsOffline")
        val _columnIndexOfAllowPostPay: Int = getColumnIndexOrThrow(_stmt, "allowPostPay")
        val _columnIndexOfShowStoreStatusIcon: Int = getColumnIndexOrThrow(_stmt, "showStoreStatusIcon")
        // step() is called at most once, so if several rows shared a storeId, only the first one
        // SQLite returns would be mapped.
        val _result: Station?
        if (_stmt.step()) {
          // Inside the if, the mapping is the same as in the list reads, but it builds a single
          // Station.
          val _tmpFuelService: FuelService?
          _tmpFuelService = StationsConverters.stringToFuelService(_stmt.getText(_columnIndexOfFuelService))
          if (_tmpFuelService == null) {
            error("Expected NON-NULL 'com.p97.stations.`data`.network.response.gasstation.FuelService', but it was NULL.")
          } else {
            _tmpFuelService
          }
          // storeId is read back from the row, so the returned Station carries the key it was
          // found by.
          val _tmpStoreId: String?
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpStoreName: String?
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpTenantId: String?
          if (_stmt.isNull(_columnIndexOfTenantId)) {
            _tmpTenantId = null
          } else {
            _tmpTenantId = _stmt.getText(_columnIndexOfTenantId)
          }
          val _tmpNumberOfPumps: Int
          _tmpNumberOfPumps = _stmt.getLong(_columnIndexOfNumberOfPumps).toInt()
          val _tmpFuelBrand: String?
          if (_stmt.isNull(_columnIndexOfFuelBrand)) {
            _tmpFuelBrand = null
          } else {
            _tmpFuelBrand = _stmt.getText(_columnIndexOfFuelBrand)
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfServices)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfServices)
          }
          val _tmpServices: List<String>?
          val _tmp_2: List<String>? = _tmp_1?.let { StationsConverters.stringToStringList(it) }
          _tmpServices = _tmp_2
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUnavailablePumps)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUnavailablePumps)
          }
          val _tmpUnavailablePumps: List<Int>?
          val _tmp_5: List<Int>? = _tmp_4?.let { StationsConverters.stringToIntList(it) }
          _tmpUnavailablePumps = _tmp_5
          val _tmpIsSitePasscodeEnforced: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSitePasscodeEnforced).toInt()
          _tmpIsSitePasscodeEnforced = _tmp_6 != 0
          val _tmpIsFullService: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsFullService).toInt()
          _tmpIsFullService = _tmp_7 != 0
          val _tmpStationImageUrl: String?
          if (_stmt.isNull(_columnIndexOfStationImageUrl)) {
            _tmpStationImageUrl = null
          } else {
            _tmpStationImageUrl = _stmt.getText(_columnIndexOfStationImageUrl)
          }
          val _tmpIsFavorite: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_9 != 0
          val _tmpCarWashService: CarWashService?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfCarWashService)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCarWashService)
          }
          _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_10)
          val _tmpGeofenceDistanceMeters: Int
          _tmpGeofenceDistanceMeters = _stmt.getLong(_columnIndexOfGeofenceDistanceMeters).toInt()
          val _tmpHardGeofenceEnforced: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfHardGeofenceEnforced).toInt()
          _tmpHardGeofenceEnforced = _tmp_12 != 0
          val _tmpFilterProduct: FuelProduct?
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfFilterProduct)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfFilterProduct)
          }
          _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_13)
          val _tmpUpdatedOn: String?
          if (_stmt.isNull(_columnIndexOfUpdatedOn)) {
            _tmpUpdatedOn = null
          } else {
            _tmpUpdatedOn = _stmt.getText(_columnIndexOfUpdatedOn)
          }
          val _tmpIsOnline: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsOnline).toInt()
          _tmpIsOnline = _tmp_15 != 0
          // A customProperties decode that returns null throws from find, so callers get
          // IllegalStateException rather than null; null is returned only when no row matches.
          val _tmpCustomProperties: List<CustomProperties>?
          val _tmp_16: String?
          _tmp_16 = _stmt.getText(_columnIndexOfCustomProperties)
          val _tmp_17: List<CustomProperties>? = StationsConverters.stringToCustomProperties(_tmp_16)
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.p97.stations.`data`.network.response.gasstation.CustomProperties>', but it was NULL.")
          } else {
            _tmpCustomProperties = _tmp_17
          }
          val _tmpPartnerStoreInfo: PartnerStoreInfo?
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfPartnerStoreInfo)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfPartnerStoreInfo)
          }
          _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_18)
          val _tmpLoyaltyService: LoyaltyServiceInfo?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfLoyaltyService)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfLoyaltyService)
          }
          _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19)
          // The all-NULL rule applies here too: a found station without stored hours has a null
          // hoursOfOperation.
          val _tmpOperationTime: OperationTime?
          val _tmp_20: OperationTime?
          if (
            _stmt.isNull(_columnIndexOfSundayOpen) && _stmt.isNull(_columnIndexOfMondayOpen) &&
                _stmt.isNull(_columnIndexOfTuesdayOpen) && _stmt.isNull(_columnIndexOfWednesdayOpen)
                && _stmt.isNull(_columnIndexOfThursdayOpen) && _stmt.isNull(_columnIndexOfFridayOpen)
                && _stmt.isNull(_columnIndexOfSaturdayOpen) && _stmt.isNull(_columnIndexOfSundayClose)
                && _stmt.isNull(_columnIndexOfMondayClose) && _stmt.isNull(_columnIndexOfTuesdayClose)
                && _stmt.isNull(_columnIndexOfWednesdayClose)
                && _stmt.isNull(_columnIndexOfThursdayClose) && _stmt.isNull(_columnIndexOfFridayClose)
                && _stmt.isNull(_columnIndexOfSaturdayClose)
          ) {
            _tmp_20 = null
          } else {
            val _tmpSundayOpen: String?
            if (_stmt.isNull(_columnIndexOfSundayOpen)) {
              _tmpSundayOpen = null
            } else {
              _tmpSundayOpen = _stmt.getText(_columnIndexOfSundayOpen)
            }
            val _tmpMondayOpen: String?
            if (_stmt.isNull(_columnIndexOfMondayOpen)) {
              _tmpMondayOpen = null
            } else {
              _tmpMondayOpen = _stmt.getText(_columnIndexOfMondayOpen)
            }
            val _tmpTuesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfTuesdayOpen)) {
              _tmpTuesdayOpen = null
            } else {
              _tmpTuesdayOpen = _stmt.getText(_columnIndexOfTuesdayOpen)
            }
            val _tmpWednesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfWednesdayOpen)) {
              _tmpWednesdayOpen = null
            } else {
              _tmpWednesdayOpen = _stmt.getText(_columnIndexOfWednesdayOpen)
            }
            val _tmpThursdayOpen: String?
            if (_stmt.isNull(_columnIndexOfThursdayOpen)) {
              _tmpThursdayOpen = null
            } else {
              _tmpThursdayOpen = _stmt.getText(_columnIndexOfThursdayOpen)
            }
            val _tmpFridayOpen: String?
            if (_stmt.isNull(_columnIndexOfFridayOpen)) {
              _tmpFridayOpen = null
            } else {
              _tmpFridayOpen = _stmt.getText(_columnIndexOfFridayOpen)
            }
            val _tmpSaturdayOpen: String?
            if (_stmt.isNull(_columnIndexOfSaturdayOpen)) {
              _tmpSaturdayOpen = null
            } else {
              _tmpSaturdayOpen = _stmt.getText(_columnIndexOfSaturdayOpen)
            }
            val _tmpSundayClose: String?
            if (_stmt.isNull(_columnIndexOfSundayClose)) {
              _tmpSundayClose = null
            } else {
              _tmpSundayClose = _stmt.getText(_columnIndexOfSundayClose)
            }
            val _tmpMondayClose: String?
            if (_stmt.isNull(_columnIndexOfMondayClose)) {
              _tmpMondayClose = null
            } else {
              _tmpMondayClose = _stmt.getText(_columnIndexOfMondayClose)
            }
            val _tmpTuesdayClose: String?
            if (_stmt.isNull(_columnIndexOfTuesdayClose)) {
              _tmpTuesdayClose = null
            } else {
              _tmpTuesdayClose = _stmt.getText(_columnIndexOfTuesdayClose)
            }
            val _tmpWednesdayClose: String?
            if (_stmt.isNull(_columnIndexOfWednesdayClose)) {
              _tmpWednesdayClose = null
            } else {
              _tmpWednesdayClose = _stmt.getText(_columnIndexOfWednesdayClose)
            }
            val _tmpThursdayClose: String?
            if (_stmt.isNull(_columnIndexOfThursdayClose)) {
              _tmpThursdayClose = null
            } else {
              _tmpThursdayClose = _stmt.getText(_columnIndexOfThursdayClose)
            }
            val _tmpFridayClose: String?
            if (_stmt.isNull(_columnIndexOfFridayClose)) {
              _tmpFridayClose = null
            } else {
              _tmpFridayClose = _stmt.getText(_columnIndexOfFridayClose)
            }
            val _tmpSaturdayClose: String?
            if (_stmt.isNull(_columnIndexOfSaturdayClose)) {
              _tmpSaturdayClose = null
            } else {
              _tmpSaturdayClose = _stmt.getText(_columnIndexOfSaturdayClose)
            }
            _tmp_20 = OperationTime(_tmpSundayOpen, _tmpMondayOpen, _tmpTuesdayOpen, _tmpWednesdayOpen,
                _tmpThursdayOpen, _tmpFridayOpen, _tmpSaturdayOpen, _tmpSundayClose, _tmpMondayClose,
                _tmpTuesdayClose, _tmpWednesdayClose, _tmpThursdayClose, _tmpFridayClose,
                _tmpSaturdayClose)
          }
          _tmpOperationTime = _tmp_20
          val _tmpLocation: GeoLocation
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          _tmpLocation = GeoLocation(_tmpLatitude, _tmpLongitude)
          // The found station's Address is null only if all five address columns are NULL.
          val _tmpAddress: Address?
          if (
            _stmt.isNull(_columnIndexOfStreetAddress) && _stmt.isNull(_columnIndexOfCity) &&
                _stmt.isNull(_columnIndexOfStateCode) && _stmt.isNull(_columnIndexOfPostalCode)
                && _stmt.isNull(_columnIndexOfCountryIsoCode)
          ) {
            _tmpAddress = null
          } else {
            val _tmpStreetAddress: String?
            if (_stmt.isNull(_columnIndexOfStreetAddress)) {
              _tmpStreetAddress = null
            } else {
              _tmpStreetAddress = _stmt.getText(_columnIndexOfStreetAddress)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpStateCode: String?
            if (_stmt.isNull(_columnIndexOfStateCode)) {
              _tmpStateCode = null
            } else {
              _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpCountryIsoCode: String?
            if (_stmt.isNull(_columnIndexOfCountryIsoCode)) {
              _tmpCountryIsoCode = null
            } else {
              _tmpCountryIsoCode = _stmt.getText(_columnIndexOfCountryIsoCode)
            }
            _tmpAddress = Address(_tmpStreetAddress, _tmpCity, _tmpStateCode, _tmpPostalCode,
                _tmpCountryIsoCode)
          }
          val _tmpAllowInsidePayment: Boolean
          val _tmp_28: Int
          _tmp_28 = _stmt.getLong(_columnIndexOfAllowInsidePayment).toInt()
          _tmpAllowInsidePayment = _tmp_28 != 0
          val _tmpAllowOutsidePayment: Boolean
          val _tmp_29: Int
          _tmp_29 = _stmt.getLong(_columnIndexOfAllowOutsidePayment).toInt()
          _tmpAllowOutsidePayment = _tmp_29 != 0
          val _tmpAllowScan: Boolean
          val _tmp_30: Int
          _tmp_30 = _stmt.getLong(_columnIndexOfAllowScan).toInt()
          _tmpAllowScan = _tmp_30 != 0
          val _tmpAllowOrderAhead: Boolean
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfAllowOrderAhead).toInt()
          _tmpAllowOrderAhead = _tmp_31 != 0
          val _tmpPaymentsOffline: Boolean
          val _tmp_32: Int
          _tmp_32 = _stmt.getLong(_columnIndexOfPaymentsOffline).toInt()
          _tmpPaymentsOffline = _tmp_32 != 0
          val _tmpAllowPostPay: Boolean
          val _tmp_33: Int
          _tmp_33 = _stmt.getLong(_columnIndexOfAllowPostPay).toInt()
          _tmpAllowPostPay = _tmp_33 != 0
          val _tmpShowStoreStatusIcon: Boolean
          val _tmp_34: Int
          _tmp_34 = _stmt.getLong(_columnIndexOfShowStoreStatusIcon).toInt()
          _tmpShowStoreStatusIcon = _tmp_34 != 0
          val _tmpStatus: MobilePaymentStatus
          _tmpStatus = MobilePaymentStatus(_tmpAllowInsidePayment, _tmpAllowOutsidePayment,
              _tmpAllowScan, _tmpAllowOrderAhead, _tmpPaymentsOffline, _tmpAllowPostPay,
              _tmpShowStoreStatusIcon)
          // _result is declared without a value so that each branch of the if assigns it exactly
          // once.
          _result = Station(_tmpFuelService, _tmpOperationTime, _tmpStoreId, _tmpStoreName, _tmpPhone,
              _tmpLocation, _tmpTenantId, _tmpNumberOfPumps, _tmpFuelBrand, _tmpServices,
              _tmpUnavailablePumps, _tmpAddress, _tmpStatus, _tmpIsSitePasscodeEnforced,
              _tmpIsFullService, _tmpStationImageUrl, _tmpIsFavorite, _tmpCarWashService,
              _tmpGeofenceDistanceMeters, _tmpHardGeofenceEnforced, _tmpFilterProduct,
              _tmpUpdatedOn, _tmpIsOnline, _tmpCustomProperties, _tmpPartnerStoreInfo,
              _tmpLoyaltyService)
        } else {
          // When no row has this storeId, the call returns null instead of throwing.
          _result = null
        }
        _result
      } finally {
        // The statement is closed before performSuspending resumes the caller with the result.
        _stmt.close()
      }
    }
  }

  /**
   * Observable counterpart of find. The LiveData re-runs the lookup after each write to Station
   * and holds null while no row has this storeId, so an observer sees a station appear, change and
   * disappear.
   */
  public override fun findBy(id: String): LiveData<Station?> {
    val _sql: String = "SELECT * FROM Station WHERE storeId = ?"
    // Watching "Station" means a change anywhere in the table, not just to this storeId, triggers
    // a new query and a new Station object.
    return __db.invalidationTracker.createLiveData(arrayOf<String>("Station"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id is non-null here, so it is always bound as text; find, by contrast, has a NULL
        // branch.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfFuelService: Int = getColumnIndexOrThrow(_stmt, "fuelService")
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "storeName")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfTenantId: Int = getColumnIndexOrThrow(_stmt, "tenantId")
        val _columnIndexOfNumberOfPumps: Int = getColumnIndexOrThrow(_stmt, "numberOfPumps")
        val _columnIndexOfFuelBrand: Int = getColumnIndexOrThrow(_stmt, "fuelBrand")
        val _columnIndexOfServices: Int = getColumnIndexOrThrow(_stmt, "services")
        val _columnIndexOfUnavailablePumps: Int = getColumnIndexOrThrow(_stmt, "unavailablePumps")
        val _columnIndexOfIsSitePasscodeEnforced: Int = getColumnIndexOrThrow(_stmt, "isSitePasscodeEnforced")
        val _columnIndexOfIsFullService: Int = getColumnIndexOrThrow(_stmt, "isFullService")
        val _columnIndexOfStationImageUrl: Int = getColumnIndexOrThrow(_stmt, "stationImageUrl")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfCarWashService: Int = getColumnIndexOrThrow(_stmt, "carWashService")
        val _columnIndexOfGeofenceDistanceMeters: Int = getColumnIndexOrThrow(_stmt, "geofenceDistanceMeters")
        val _columnIndexOfHardGeofenceEnforced: Int = getColumnIndexOrThrow(_stmt, "hardGeofenceEnforced")
        val _columnIndexOfFilterProduct: Int = getColumnIndexOrThrow(_stmt, "filterProduct")
        val _columnIndexOfUpdatedOn: Int = getColumnIndexOrThrow(_stmt, "updatedOn")
        val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
        val _columnIndexOfCustomProperties: Int = getColumnIndexOrThrow(_stmt, "customProperties")
        val _columnIndexOfPartnerStoreInfo: Int = getColumnIndexOrThrow(_stmt, "partnerStoreInfo")
        val _columnIndexOfLoyaltyService: Int = getColumnIndexOrThrow(_stmt, "loyaltyService")
        val _columnIndexOfSundayOpen: Int = getColumnIndexOrThrow(_stmt, "sundayOpen")
        val _columnIndexOfMondayOpen: Int = getColumnIndexOrThrow(_stmt, "mondayOpen")
        val _columnIndexOfTuesdayOpen: Int = getColumnIndexOrThrow(_stmt, "tuesdayOpen")
        val _columnIndexOfWednesdayOpen: Int = getColumnIndexOrThrow(_stmt, "wednesdayOpen")
        val _columnIndexOfThursdayOpen: Int = getColumnIndexOrThrow(_stmt, "thursdayOpen")
        val _columnIndexOfFridayOpen: Int = getColumnIndexOrThrow(_stmt, "fridayOpen")
        val _columnIndexOfSaturdayOpen: Int = getColumnIndexOrThrow(_stmt, "saturdayOpen")
        val _columnIndexOfSundayClose: Int = getColumnIndexOrThrow(_stmt, "sundayClose")
        val _columnIndexOfMondayClose: Int = getColumnIndexOrThrow(_stmt, "mondayClose")
        val _columnIndexOfTuesdayClose: Int = getColumnIndexOrThrow(_stmt, "tuesdayClose")
        val _columnIndexOfWednesdayClose: Int = getColumnIndexOrThrow(_stmt, "wednesdayClose")
        val _columnIndexOfThursdayClose: Int = getColumnIndexOrThrow(_stmt, "thursdayClose")
        val _columnIndexOfFridayClose: Int = getColumnIndexOrThrow(_stmt, "fridayClose")
        val _columnIndexOfSaturdayClose: Int = getColumnIndexOrThrow(_stmt, "saturdayClose")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt, "streetAddress")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountryIsoCode: Int = getColumnIndexOrThrow(_stmt, "countryIsoCode")
        val _columnIndexOfAllowInsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowInsidePayment")
        val _columnIndexOfAllowOutsidePayment: Int = getColumnIndexOrThrow(_stmt, "allowOutsidePayment")
        val _columnIndexOfAllowScan: Int = getColumnIndexOrThrow(_stmt, "allowScan")
        val _columnIndexOfAllowOrderAhead: Int = getColumnIndexOrThrow(_stmt, "allowOrderAhead")
        val _columnIndexOfPaymentsOffline: Int = getColumnIndexOrThrow(_stmt, "paymentsOffline")
        val _columnIndexOfAllowPostPay: Int = getColumnIndexOrThrow(_stmt, "allowPostPay")
        val _columnIndexOfShowStoreStatusIcon: Int = getColumnIndexOrThrow(_stmt, "showStoreStatusIcon")
        // step() runs once, so the value is the first matching row or null.
        val _result: Station?
        if (_stmt.step()) {
          val _tmpFuelService: FuelService?
          _tmpFuelService = StationsConverters.stringToFuelService(_stmt.getText(_columnIndexOfFuelService))
          if (_tmpFuelService == null) {
            error("Expected NON-NULL 'com.p97.stations.`data`.network.response.gasstation.FuelService', but it was NULL.")
          } else {
            _tmpFuelService
          }
          val _tmpStoreId: String?
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpStoreName: String?
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpTenantId: String?
          if (_stmt.isNull(_columnIndexOfTenantId)) {
            _tmpTenantId = null
          } else {
            _tmpTenantId = _stmt.getText(_columnIndexOfTenantId)
          }
          val _tmpNumberOfPumps: Int
          _tmpNumberOfPumps = _stmt.getLong(_columnIndexOfNumberOfPumps).toInt()
          val _tmpFuelBrand: String?
          if (_stmt.isNull(_columnIndexOfFuelBrand)) {
            _tmpFuelBrand = null
          } else {
            _tmpFuelBrand = _stmt.getText(_columnIndexOfFuelBrand)
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfServices)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfServices)
          }
          val _tmpServices: List<String>?
          val _tmp_2: List<String>? = _tmp_1?.let { StationsConverters.stringToStringList(it) }
          _tmpServices = _tmp_2
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUnavailablePumps)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUnavailablePumps)
          }
          val _tmpUnavailablePumps: List<Int>?
          val _tmp_5: List<Int>? = _tmp_4?.let { StationsConverters.stringToIntList(it) }
          _tmpUnavailablePumps = _tmp_5
          val _tmpIsSitePasscodeEnforced: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSitePasscodeEnforced).toInt()
          _tmpIsSitePasscodeEnforced = _tmp_6 != 0
          val _tmpIsFullService: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsFullService).toInt()
          _tmpIsFullService = _tmp_7 != 0
          val _tmpStationImageUrl: String?
          if (_stmt.isNull(_columnIndexOfStationImageUrl)) {
            _tmpStationImageUrl = null
          } else {
            _tmpStationImageUrl = _stmt.getText(_columnIndexOfStationImageUrl)
          }
          // isFavorite reads back whatever update or the last insert stored for this row; after
          // update(storeId, true), this LiveData delivers a new Station with isFavorite true.
          val _tmpIsFavorite: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_9 != 0
          val _tmpCarWashService: CarWashService?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfCarWashService)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCarWashService)
          }
          _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_10)
          val _tmpGeofenceDistanceMeters: Int
          _tmpGeofenceDistanceMeters = _stmt.getLong(_columnIndexOfGeofenceDistanceMeters).toInt()
          val _tmpHardGeofenceEnforced: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfHardGeofenceEnforced).toInt()
          _tmpHardGeofenceEnforced = _tmp_12 != 0
          val _tmpFilterProduct: FuelProduct?
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfFilterProduct)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfFilterProduct)
          }
          _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_13)
          val _tmpUpdatedOn: String?
          if (_stmt.isNull(_columnIndexOfUpdatedOn)) {
            _tmpUpdatedOn = null
          } else {
            _tmpUpdatedOn = _stmt.getText(_columnIndexOfUpdatedOn)
          }
          val _tmpIsOnline: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsOnline).toInt()
          _tmpIsOnline = _tmp_15 != 0
          // If customProperties decodes to null, the query run throws instead of producing a
          // Station for this LiveData.
          val _tmpCustomProperties: List<CustomProperties>?
          val _tmp_16: String?
          _tmp_16 = _stmt.getText(_columnIndexOfCustomProperties)
          val _tmp_17: List<CustomProperties>? = StationsConverters.stringToCustomProperties(_tmp_16)
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.p97.stations.`data`.network.response.gasstation.CustomProperties>', but it was NULL.")
          } else {
            _tmpCustomProperties = _tmp_17
          }
          val _tmpPartnerStoreInfo: PartnerStoreInfo?
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfPartnerStoreInfo)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfPartnerStoreInfo)
          }
          _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_18)
          val _tmpLoyaltyService: LoyaltyServiceInfo?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfLoyaltyService)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfLoyaltyService)
          }
          _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19)
          val _tmpOperationTime: OperationTime?
          val _tmp_20: OperationTime?
          if (
            _stmt.isNull(_columnIndexOfSundayOpen) && _stmt.isNull(_columnIndexOfMondayOpen) &&
                _stmt.isNull(_columnIndexOfTuesdayOpen) && _stmt.isNull(_columnIndexOfWednesdayOpen)
                && _stmt.isNull(_columnIndexOfThursdayOpen) && _stmt.isNull(_columnIndexOfFridayOpen)
                && _stmt.isNull(_columnIndexOfSaturdayOpen) && _stmt.isNull(_columnIndexOfSundayClose)
                && _stmt.isNull(_columnIndexOfMondayClose) && _stmt.isNull(_columnIndexOfTuesdayClose)
                && _stmt.isNull(_columnIndexOfWednesdayClose)
                && _stmt.isNull(_columnIndexOfThursdayClose) && _stmt.isNull(_columnIndexOfFridayClose)
                && _stmt.isNull(_columnIndexOfSaturdayClose)
          ) {
            _tmp_20 = null
          } else {
            val _tmpSundayOpen: String?
            if (_stmt.isNull(_columnIndexOfSundayOpen)) {
              _tmpSundayOpen = null
            } else {
              _tmpSundayOpen = _stmt.getText(_columnIndexOfSundayOpen)
            }
            val _tmpMondayOpen: String?
            if (_stmt.isNull(_columnIndexOfMondayOpen)) {
              _tmpMondayOpen = null
            } else {
              _tmpMondayOpen = _stmt.getText(_columnIndexOfMondayOpen)
            }
            val _tmpTuesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfTuesdayOpen)) {
              _tmpTuesdayOpen = null
            } else {
              _tmpTuesdayOpen = _stmt.getText(_columnIndexOfTuesdayOpen)
            }
            val _tmpWednesdayOpen: String?
            if (_stmt.isNull(_columnIndexOfWednesdayOpen)) {
              _tmpWednesdayOpen = null
            } else {
              _tmpWednesdayOpen = _stmt.getText(_columnIndexOfWednesdayOpen)
            }
            val _tmpThursdayOpen: String?
            if (_stmt.isNull(_columnIndexOfThursdayOpen)) {
              _tmpThursdayOpen = null
            } else {
              _tmpThursdayOpen = _stmt.getText(_columnIndexOfThursdayOpen)
            }
            val _tmpFridayOpen: String?
            if (_stmt.isNull(_columnIndexOfFridayOpen)) {
              _tmpFridayOpen = null
            } else {
              _tmpFridayOpen = _stmt.getText(_columnIndexOfFridayOpen)
            }
            val _tmpSaturdayOpen: String?
            if (_stmt.isNull(_columnIndexOfSaturdayOpen)) {
              _tmpSaturdayOpen = null
            } else {
              _tmpSaturdayOpen = _stmt.getText(_columnIndexOfSaturdayOpen)
            }
            val _tmpSundayClose: String?
            if (_stmt.isNull(_columnIndexOfSundayClose)) {
              _tmpSundayClose = null
            } else {
              _tmpSundayClose = _stmt.getText(_columnIndexOfSundayClose)
            }
            val _tmpMondayClose: String?
            if (_stmt.isNull(_columnIndexOfMondayClose)) {
              _tmpMondayClose = null
            } else {
              _tmpMondayClose = _stmt.getText(_columnIndexOfMondayClose)
            }
            val _tmpTuesdayClose: String?
            if (_stmt.isNull(_columnIndexOfTuesdayClose)) {
              _tmpTuesdayClose = null
            } else {
              _tmpTuesdayClose = _stmt.getText(_columnIndexOfTuesdayClose)
            }
            val _tmpWednesdayClose: String?
            if (_stmt.isNull(_columnIndexOfWednesdayClose)) {
              _tmpWednesdayClose = null
            } else {
              _tmpWednesdayClose = _stmt.getText(_columnIndexOfWednesdayClose)
            }
            val _tmpThursdayClose: String?
            if (_stmt.isNull(_columnIndexOfThursdayClose)) {
              _tmpThursdayClose = null
            } else {
              _tmpThursdayClose = _stmt.getText(_columnIndexOfThursdayClose)
            }
            val _tmpFridayClose: String?
            if (_stmt.isNull(_columnIndexOfFridayClose)) {
              _tmpFridayClose = null
            } else {
              _tmpFridayClose = _stmt.getText(_columnIndexOfFridayClose)
            }
            val _tmpSaturdayClose: String?
            if (_stmt.isNull(_columnIndexOfSaturdayClose)) {
              _tmpSaturdayClose = null
            } else {
              _tmpSaturdayClose = _stmt.getText(_columnIndexOfSaturdayClose)
            }
            _tmp_20 = OperationTime(_tmpSundayOpen, _tmpMondayOpen, _tmpTuesdayOpen, _tmpWednesdayOpen,
                _tmpThursdayOpen, _tmpFridayOpen, _tmpSaturdayOpen, _tmpSundayClose, _tmpMondayClose,
                _tmpTuesdayClose, _tmpWednesdayClose, _tmpThursdayClose, _tmpFridayClose,
                _tmpSaturdayClose)
          }
          // Hours are regrouped by the all-NULL rule, as in the other reads.
          _tmpOperationTime = _tmp_20
          val _tmpLocation: GeoLocation
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          _tmpLocation = GeoLocation(_tmpLatitude, _tmpLongitude)
          // The Address is null only when all five address parts are NULL.
          val _tmpAddress: Address?
          if (
            _stmt.isNull(_columnIndexOfStreetAddress) && _stmt.isNull(_columnIndexOfCity) &&
                _stmt.isNull(_columnIndexOfStateCode) && _stmt.isNull(_columnIndexOfPostalCode)
                && _stmt.isNull(_columnIndexOfCountryIsoCode)
          ) {
            _tmpAddress = null
          } else {
            val _tmpStreetAddress: String?
            if (_stmt.isNull(_columnIndexOfStreetAddress)) {
              _tmpStreetAddress = null
            } else {
              _tmpStreetAddress = _stmt.getText(_columnIndexOfStreetAddress)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpStateCode: String?
            if (_stmt.isNull(_columnIndexOfStateCode)) {
              _tmpStateCode = null
            } else {
              _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpCountryIsoCode: String?
            if (_stmt.isNull(_columnIndexOfCountryIsoCode)) {
              _tmpCountryIsoCode = null
            } else {
              _tmpCountryIsoCode = _stmt.getText(_columnIndexOfCountryIsoCode)
            }
            _tmpAddress = Address(_tmpStreetAddress, _tmpCity, _tmpStateCode, _tmpPostalCode,
                _tmpCountryIsoCode)
          }
          val _tmpAllowInsidePayment: Boolean
          val _tmp_28: Int
          _tmp_28 = _stmt.getLong(_columnIndexOfAllowInsidePayment).toInt()
          _tmpAllowInsidePayment = _tmp_28 != 0
          val _tmpAllowOutsidePayment: Boolean
          val _tmp_29: Int
          _tmp_29 = _stmt.getLong(_columnIndexOfAllowOutsidePayment).toInt()
          _tmpAllowOutsidePayment = _tmp_29 != 0
          val _tmpAllowScan: Boolean
          val _tmp_30: Int
          _tmp_30 = _stmt.getLong(_columnIndexOfAllowScan).toInt()
          _tmpAllowScan = _tmp_30 != 0
          val _tmpAllowOrderAhead: Boolean
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfAllowOrderAhead).toInt()
          _tmpAllowOrderAhead = _tmp_31 != 0
          val _tmpPaymentsOffline: Boolean
          val _tmp_32: Int
          _tmp_32 = _stmt.getLong(_columnIndexOfPaymentsOffline).toInt()
          _tmpPaymentsOffline = _tmp_32 != 0
          val _tmpAllowPostPay: Boolean
          val _tmp_33: Int
          _tmp_33 = _stmt.getLong(_columnIndexOfAllowPostPay).toInt()
          _tmpAllowPostPay = _tmp_33 != 0
          val _tmpShowStoreStatusIcon: Boolean
          val _tmp_34: Int
          _tmp_34 = _stmt.getLong(_columnIndexOfShowStoreStatusIcon).toInt()
          _tmpShowStoreStatusIcon = _tmp_34 != 0
          val _tmpStatus: MobilePaymentStatus
          _tmpStatus = MobilePaymentStatus(_tmpAllowInsidePayment, _tmpAllowOutsidePayment,
              _tmpAllowScan, _tmpAllowOrderAhead, _tmpPaymentsOffline, _tmpAllowPostPay,
              _tmpShowStoreStatusIcon)
          // The Station is built with the same positional order as in find.
          _result = Station(_tmpFuelService, _tmpOperationTime, _tmpStoreId, _tmpStoreName, _tmpPhone,
              _tmpLocation, _tmpTenantId, _tmpNumberOfPumps, _tmpFuelBrand, _tmpServices,
              _tmpUnavailablePumps, _tmpAddress, _tmpStatus, _tmpIsSitePasscodeEnforced,
              _tmpIsFullService, _tmpStationImageUrl, _tmpIsFavorite, _tmpCarWashService,
              _tmpGeofenceDistanceMeters, _tmpHardGeofenceEnforced, _tmpFilterProduct,
              _tmpUpdatedOn, _tmpIsOnline, _tmpCustomProperties, _tmpPartnerStoreInfo,
              _tmpLoyaltyService)
        } else {
          // No row for this storeId, so the LiveData's value becomes null rather than an error.
          _result = null
        }
        _result
      } finally {
        // Closed on each run, so every invalidation prepares and binds a new statement.
        _stmt.close()
      }
    }
  }

  /**
   * Sets only the isFavorite column of rows with this storeId and leaves every other column alone.
   * Returns the number of rows the UPDATE touched.
   */
  public override fun update(storeId: String, isFavorite: Boolean): Int {
    val _sql: String = "UPDATE Station SET isFavorite = ? WHERE storeId = ?"
    // Blocking write inside a transaction. The count is read on the same connection before the
    // block ends, so it refers to this UPDATE.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Boolean is stored as 1 or 0, the form the reads turn back into a Boolean with != 0.
        val _tmp: Int = if (isFavorite) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        // storeId fills the second placeholder and isFavorite the first, matching their order in
        // the SQL text.
        _stmt.bindText(_argIndex, storeId)
        // One step() runs the UPDATE to completion; it returns no rows.
        _stmt.step()
        // getTotalChangedRows reports SQLite's changes() for the last statement on this
        // connection. An unknown storeId gives 0, and a match gives 1 even if isFavorite already
        // held the requested value, because SQLite counts the rows matched, not values that
        // actually changed.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one blocking write transaction. Observers of getAll, getStoresForArea and
   * findBy then re-query and see empty lists or null.
   */
  public override fun deleteAll() {
    // With no WHERE clause, the whole table is cleared, favorites included.
    val _sql: String = "DELETE FROM Station"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // DELETE returns no rows, so one step() runs it to the end; the number of rows removed is
        // not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes a whole Station row, replacing any row with the same storeId. The columns are bound in
   * the order the INSERT names them; embedded groups left null (hours, address) bind NULL.
   */
  private class StationInsertAdapter : EntityInsertAdapter<Station>() {
    /**
     * Fifty columns and fifty placeholders: 22 top-level fields, 14 hour columns, 2 coordinates, 5
     * address parts and 7 payment flags. Under OR REPLACE, a constraint conflict with an existing
     * row deletes that row and inserts the new one.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `station` (`fuelService`,`storeId`,`storeName`,`phone`,`tenantId`,`numberOfPumps`,`fuelBrand`,`services`,`unavailablePumps`,`isSitePasscodeEnforced`,`isFullService`,`stationImageUrl`,`isFavorite`,`carWashService`,`geofenceDistanceMeters`,`hardGeofenceEnforced`,`filterProduct`,`updatedOn`,`isOnline`,`customProperties`,`partnerStoreInfo`,`loyaltyService`,`sundayOpen`,`mondayOpen`,`tuesdayOpen`,`wednesdayOpen`,`thursdayOpen`,`fridayOpen`,`saturdayOpen`,`sundayClose`,`mondayClose`,`tuesdayClose`,`wednesdayClose`,`thursdayClose`,`fridayClose`,`saturdayClose`,`latitude`,`longitude`,`streetAddress`,`city`,`stateCode`,`postalCode`,`countryIsoCode`,`allowInsidePayment`,`allowOutsidePayment`,`allowScan`,`allowOrderAhead`,`paymentsOffline`,`allowPostPay`,`showStoreStatusIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Binds by position with a running index, so the calls below must run in exactly the column
     * order of createQuery. A new column needs a new call at the matching spot.
     */
    protected override fun bind(statement: SQLiteStatement, entity: Station) {
      // SQLite bind positions start at 1; after the last call, index ends at 51.
      var index = 1
      // Binds a nullable string, or NULL when it is absent, and moves to the next position either
      // way.
      fun text(value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        index++
      }
      // index++ binds at the current position and then moves past it, the same step that text()
      // takes.
      fun long(value: Long) = statement.bindLong(index++, value)
      // Booleans are bound as 1L or 0L, the integers the reads turn back with != 0.
      fun flag(value: Boolean) = long(if (value) 1L else 0L)
      // fuelService goes through its converter with no null guard here; the reads require the
      // stored text to decode back to a non-null value.
      text(StationsConverters.fuelServiceToString(entity.fuelService))
      // storeId is the column that delete, update, find, findBy and loadAllByIds all match on.
      text(entity.storeId)
      text(entity.storeName)
      text(entity.phone)
      text(entity.tenantId)
      // Int fields widen to Long without change, so any Int survives the Long-to-Int read
      // unchanged.
      long(entity.numberOfPumps.toLong())
      text(entity.fuelBrand)
      // A null services list binds NULL without calling the converter, and the read side likewise
      // skips stringToStringList for NULL cells. An empty list is still converted, so it is stored
      // as whatever text the converter returns.
      text(entity.services?.let { StationsConverters.stringListToString(it) })
      text(entity.unavailablePumps?.let { StationsConverters.intListToString(it) })
      flag(entity.isSitePasscodeEnforced)
      flag(entity.isFullService)
      text(entity.stationImageUrl)
      flag(entity.isFavorite)
      // The carWashService, filterProduct, partnerStoreInfo and loyaltyService converters receive
      // the field as it is, possibly null, and their results go to text(), so a null result is
      // stored as NULL.
      text(StationsConverters.carWashServiceToString(entity.carWashService))
      long(entity.geofenceDistanceMeters.toLong())
      flag(entity.hardGeofenceEnforced)
      text(StationsConverters.fuelProductToString(entity.filterProduct))
      text(entity.updatedOn)
      flag(entity.isOnline)
      // customProperties is always converted; the reads throw if the stored text does not decode
      // back to a non-null list.
      text(StationsConverters.customPropertiesToString(entity.customProperties))
      text(StationsConverters.partnerStoreInfoToString(entity.partnerStoreInfo))
      text(StationsConverters.loyaltyServiceInfoToString(entity.loyaltyService))
      // With a null hoursOfOperation, every hours?. access is null, so all fourteen hour
      // positions, 23 to 36, bind NULL, which the reads turn back into a null OperationTime.
      val hours = entity.hoursOfOperation
      // Sunday to Saturday opens, then Sunday to Saturday closes, matching both createQuery and
      // the order of the read-side OperationTime constructor.
      listOf(hours?.sundayOpen, hours?.mondayOpen, hours?.tuesdayOpen, hours?.wednesdayOpen,
          hours?.thursdayOpen, hours?.fridayOpen, hours?.saturdayOpen, hours?.sundayClose,
          hours?.mondayClose, hours?.tuesdayClose, hours?.wednesdayClose, hours?.thursdayClose,
          hours?.fridayClose, hours?.saturdayClose).forEach { text(it) }
      // The coordinates take positions 37 and 38 as REAL values. geoLocation is used without ?.,
      // so it can never be null at this point.
      statement.bindDouble(index++, entity.geoLocation.latitude)
      statement.bindDouble(index++, entity.geoLocation.longitude)
      // As with the hours, a null address binds NULL into all five address positions, 39 to 43.
      val address = entity.address
      listOf(address?.streetAddress, address?.city, address?.stateCode, address?.postalCode,
          address?.countryIsoCode).forEach { text(it) }
      // mobilePaymentStatus is used without ?., so it is never null here. Its seven flags fill
      // positions 44 to 50 in createQuery's column order.
      with(entity.mobilePaymentStatus) {
        listOf(allowInsidePayment, allowOutsidePayment, allowScan, allowOrderAhead, paymentsOffline,
            allowPostPay, showStoreStatusIcon).forEach { flag(it) }
      }
    }
  }

  /**
   * Deletes the row whose storeId is the entity's.
   */
  private class StationDeleteAdapter : EntityDeleteOrUpdateAdapter<Station>() {
    /**
     * Matches on storeId only; when no row matches, nothing is deleted and no error is raised.
     */
    protected override fun createQuery(): String = "DELETE FROM `station` WHERE `storeId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Station) {
      // storeId is bound as text at the only placeholder, so the entity's other fields make no
      // difference.
      statement.bindText(1, entity.storeId)
    }
  }

  public companion object {
    /**
     * Lists no converter classes; every conversion in this class calls StationsConverters
     * directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
