package com.dradanix.livecricket.hdtv.utility;

import androidx.annotation.NonNull;

/**
 * Shared helpers for building cricket-related URLs and flag image sources.
 */
public class Common {
    /** Builds player stats API URL. */
    @NonNull
    public static String playerStatsUrl(@NonNull final String playerId) {
        // The id is appended as is with no encoding, so a value holding "/", "?" or spaces changes
        // the path or query.
        return StringUtil.concatStrings("https://smapps.cricbuzz.com/cbzios/stats/player/", playerId);
    }

    /** Builds face image URL from image key. */
    @NonNull
    public static String faceImageUrl(@NonNull final String imageId) {
        // The ".jpg" suffix is fixed; the key must not carry its own extension or the URL ends in
        // a doubled one.
        return StringUtil.concatThreeStrings("https://smapps.cricbuzz.com/stats/img/faceImages/", imageId, ".jpg");
    }

    /** Builds team flag URL from team id. */
    @NonNull
    public static String flagImageUrl(@NonNull final String teamId) {
        return StringUtil.concatThreeStrings("https://api.cricbuzz.com/a/legacy/images/flags/team_", teamId, ".jpg");
    }
}
