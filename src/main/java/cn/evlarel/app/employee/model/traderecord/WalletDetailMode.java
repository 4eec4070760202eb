/*
 * Read-only row of wallet trade details: trade name, amount and trade time.
 */
package cn.evlarel.app.employee.model.traderecord;

public class WalletDetailMode {
    private String tradeName;
    private double amount;
    private long tradeTime;

    public String getTradeName() {
        return tradeName;
    }

    public double getAmount() {
        return amount;
    }

    public long getTradeTime() {
        return tradeTime;
    }
}
