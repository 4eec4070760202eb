/*
 * Caches a wallet summary in the xUtils table WalletIndexEntity: a balance, two integer flags and
 * an integer key. The column annotations name each column after its field. Callers read and update
 * the cached values through the getters and setters.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 网络数据缓存
 */
@Table(name = "WalletIndexEntity")
public class WalletIndexEntity {

    @Column(name = "balance")
    private double balance;

    @Column(name = "isBind")
    private int isBind;

    /**
     * Like isBind, an int flag whose values are not restricted by the class.
     */
    @Column(name = "isConfig")
    private int isConfig;

    /**
     * Primary key column. This class has no getter or setter for it.
     */
    @Column(name = "id", isId = true)
    private int id;

    /**
     * Default constructor. The guarded print is never reached.
     */
    public WalletIndexEntity() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public int getIsConfig() {
        return isConfig;
    }

    public void setIsConfig(int isConfig) {
        this.isConfig = isConfig;
    }
}
