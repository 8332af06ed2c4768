/*
 * Gives the whole process one Room database instance, built on the first call to getDatabase. It
 * also provides a shared pool of four threads on which callers run DAO work.
 */
package com.lansano.transportationhelper.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lansano.transportationhelper.room.dao.TicketHistoryDao;
import com.lansano.transportationhelper.room.entity.TicketHistoryEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Room database of booked tickets. Reads and writes go through databaseWriteExecutor,
 * off the main thread.
 */
@Database(entities = {TicketHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "transportation_helper.db";
    private static final int NUMBER_OF_THREADS = 4;

    // volatile so that the double-checked lock in getDatabase publishes a fully built instance to
    // other threads.
    private static volatile AppDatabase INSTANCE;

    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract TicketHistoryDao ticketHistoryDao();

    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton never holds on to an
                    // Activity. Later calls ignore their context argument and return the same
                    // instance.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return INSTANCE;
    }
}
