package player;

public class Currency {
    /**
     * Both balances start at zero and, as int, cannot go above 2,147,483,647.
     */
    public int coins = 0;	// 金币
    public int rubys = 0;	// 红宝石
}
