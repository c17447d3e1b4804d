/*
 * Holds two wallet amounts as double, so sums can show binary rounding; for example, 0.1 + 0.2
 * gives 0.30000000000000004.
 */
package com.cd1236.agriculturalstore.model.store;

/**
 * 钱包
 */

public class UserWallet {
    public double allMoney;
    public double remainingMoney;
}
