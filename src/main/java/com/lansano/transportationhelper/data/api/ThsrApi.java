/*
 * Declares the remote rail endpoints as Retrofit GET methods, each returning an RxJava Observable
 * that emits the parsed Gson JSON body. Every method takes the same Authorization and x-date
 * headers and a format query value, so callers must build those for each request. The relative
 * paths resolve against the base URL of the Retrofit instance that creates the interface.
 */
package com.lansano.transportationhelper.data.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/*
 * Interface for retrofit interaction.
 */
public interface ThsrApi {
    @GET("v2/Rail/THSR/Station")
    Observable<JsonArray> getStations(@Header("Authorization") String apiHeader,
                                      @Header("x-date") String date,
                                      @Query("format") String format);

    @GET("v2/Rail/THSR/DailyTimetable/Today")
    Observable<JsonArray> getTodayTimetable(@Header("Authorization") String apiHeader,
                                              @Header("x-date") String date,
                                              @Query("format") String format);

    /**
     * Trains between an origin and a destination station on one date. The encoded=true path values
     * are inserted without URL-encoding, so they must already be valid URL text.
     */
    @GET("v2/Rail/THSR/DailyTimetable/OD/{OriginStationID}/to/{DestinationStationID}/{TrainDate}")
    Observable<JsonArray> getThsrStationTrainDateTimetable(@Header("Authorization") String apiHeader,
                                                           @Header("x-date") String date,
                                                           @Path(value="OriginStationID", encoded=true) String originStationID,
                                                           @Path(value="DestinationStationID", encoded=true) String destinationStationID,
                                                           @Path(value="TrainDate", encoded=true) String trainDate,
                                                           @Query("format") String format);

    /**
     * All trains serving one station on one date, with the same unencoded path rule.
     */
    @GET("v2/Rail/THSR/DailyTimetable/Station/{StationID}/{TrainDate}")
    Observable<JsonArray> getStationDateTimetable(@Header("Authorization") String apiHeader,
                                             @Header("x-date") String date,
                                             @Path(value="StationID", encoded=true) String stationID,
                                             @Path(value="TrainDate", encoded=true) String trainDate,
                                             @Query("format") String format);


    /**
     * The only call whose body is a single JSON object rather than an array.
     */
    @GET("v2/Rail/THSR/DailyTimetable/TrainDates")
    Observable<JsonObject> getTrainDates(@Header("Authorization") String apiHeader,
                                         @Header("x-date") String date,
                                         @Query("format") String format);

    /**
     * Fares for station pairs; takes no path values, only the shared headers and format.
     */
    @GET("v2/Rail/THSR/ODFare")
    Observable<JsonArray> getThsrFare(@Header("Authorization") String apiHeader,
                                         @Header("x-date") String date,
                                         @Query("format") String format);
}
