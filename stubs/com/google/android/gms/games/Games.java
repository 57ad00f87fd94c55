// Stand-in for the games service's Games entry point (not the real services): scores and unlocked
// achievements are kept here per id, and the UI calls return Intents to start for a result.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Games {
    public static final Games.Leaderboards Leaderboards = new Games.Leaderboards();
    public static final Games.Achievements Achievements = new Games.Achievements();

    static void check(GoogleApiClient client) {
        if (!client.isConnected())
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    public static class Leaderboards {
        /** The best score submitted per leaderboard id. */
        public final Map<String, Integer> scores = new HashMap<>();

        /** Submits a score. */
        public void submitScore(GoogleApiClient client, String leaderboardId, int score) {
            check(client);
            scores.merge(leaderboardId, score, Math::max);
        }

        /** The leaderboard screen. */
        public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            check(client);
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                    .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
        }
    }

    public static class Achievements {
        /** The unlocked achievement ids. */
        public final Set<String> unlocked = new HashSet<>();

        /** Unlocks an achievement. */
        public void unlock(GoogleApiClient client, String achievementId) {
            check(client);
            unlocked.add(achievementId);
        }

        /** The achievements screen. */
        public Intent getAchievementsIntent(GoogleApiClient client) {
            check(client);
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
    }
}
