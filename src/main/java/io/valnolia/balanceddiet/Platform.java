/*
 * Platform services the game calls: scores, achievements, leaderboards, sign-in state.
 */
package io.valnolia.balanceddiet;

public interface Platform {

    public void submitScore(int score);

    public void unlockAchievement(Achievement achievement);

    public void showLeaderboard();

    public void showAchievements();

    public boolean isSignedIn();

}
