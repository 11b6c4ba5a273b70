package com.p97.stations.data

const val DATABASE_NEW_VERSION = 9

/**
 * Renaming this file opens a new empty database and leaves the old file on disk.
 */
const val DATABASE_NAME = "stations.db"
