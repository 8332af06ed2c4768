/*
 * Declares Room operations on the ticket_history table: insert one row, aborting on a key
 * conflict; read every row; delete one row matched by its key; or delete all rows.
 */
package com.lansano.transportationhelper.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lansano.transportationhelper.room.entity.TicketHistoryEntity;

import java.util.List;

@Dao
public interface TicketHistoryDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(TicketHistoryEntity ticket);

    @Query("SELECT * FROM ticket_history")
    List<TicketHistoryEntity> getAll();

    @Delete
    void deleteHistory(TicketHistoryEntity ticket);

    @Query("DELETE FROM ticket_history")
    void deleteAll();

}
