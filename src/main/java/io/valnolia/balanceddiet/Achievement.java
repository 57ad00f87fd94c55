/*
 * Achievement identifiers that the game passes to Platform.unlockAchievement.
 */
package io.valnolia.balanceddiet;

public enum Achievement {
    StillHungry,
    YouOnlyGetOne,
    Healthy,
    FruitMaster,
    BalanceIsKey,
    FruitEatingNinja,
}
