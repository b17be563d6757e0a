/*
 * Declares the Retrofit endpoints for fixtures, scorecards and commentary. RetrofitClient builds
 * the implementation, Gson maps each response body into the named model, and each returned Call
 * must be executed or enqueued by the caller.
 */
package com.dradanix.livecricket.hdtv.api;

import com.dradanix.livecricket.hdtv.model.CommentaryModel;
import com.dradanix.livecricket.hdtv.model.MatchesModel;
import com.dradanix.livecricket.hdtv.model.Scorecard;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIService {

    /**
     * The path is relative and resolves against the client's base URL; each count is sent under
     * its own query name.
     */
    @GET("views/fixtures")
    Call<MatchesModel> getCategories(
            @Query("CompletedFixturesCount") int CompletedFixturesCount,
            @Query("InProgressFixturesCount") int  InProgressFixturesCount,
            @Query("UpcomingFixturesCount") int UpcomingFixturesCount);

    @GET("views/scorecard")
     Call<Scorecard> getScorecard(
             @Query("FixtureId") int FixtureId,
             @Query("jsconfig") String jsconfig
     );


    /**
     * Retrofit leaves a null lastOverNumber, jsconfig or CommentType out of the query string.
     */
    @GET("views/comments")
      Call <CommentaryModel> getComments(
              @Query("FixtureId") int FixtureId,
              @Query("jsconfig") String jsconfig,
              @Query("OverLimit") int OverLimit,
              @Query("lastOverNumber") String lastOverNumber,
              @Query("IncludeVideoReplays") boolean IncludeVideoReplays,
              @Query("InningNumber") int InningNumber,
              @Query("CommentType") String CommentType
      );
}
