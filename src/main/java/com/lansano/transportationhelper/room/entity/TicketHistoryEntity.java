package com.lansano.transportationhelper.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ticket_history")
public class TicketHistoryEntity {
    /**
     * With autoGenerate, a uid of 0 counts as unset on insert and is replaced by a new key.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "pid")
    private String pid;

    @ColumnInfo(name = "ticketNo")
    private String ticketNo;

    @ColumnInfo(name = "train")
    private String train;

    public TicketHistoryEntity(String pid, String ticketNo, String train) {
        this.pid = pid;
        this.ticketNo = ticketNo;
        this.train = train;
    }

    public int getUid() {
        return this.uid;
    }

    public String getPid() {
        return this.pid;
    }

    public String getTicketNo() {
        return this.ticketNo;
    }

    public String getTrain() {
        return this.train;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTrain(String train) {
        this.train = train;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
