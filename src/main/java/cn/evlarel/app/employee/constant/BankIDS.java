/*
 * Maps numeric bank category codes, 10 through 24, to entries of R.mipmap. Callers pass one of the
 * BankCategory constants to findBankIconNameByBankCategory and get back the matching int, or 0
 * when the code has no case, so the constants and the switch cases must be kept in step.
 */
package cn.evlarel.app.employee.constant;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class BankIDS {
    /**
     * Codes run consecutively from 10. Each switch case below refers to these constants, so
     * changing a value here changes which input selects which image.
     */
    public static final int BankCategoryGongShang = 10;//工商银行
    public static final int BankCategoryNongYe = 11;//农业银行
    public static final int BankCategoryChinaBank = 12;//中国银行
    public static final int BankCategoryJianShe = 13;//建设银行
    public static final int BankCategoryPuDongFaZhan = 14;//浦东发展银行
    public static final int BankCategoryGuangDongFaZhan = 15;//广东发展银行
    public static final int BankCategoryGuangDa = 16;//中国光大银行

    public static final int BankCategoryZhaoShang = 17;//招商银行
    public static final int BankCategoryHuaXia = 18;//华夏银行
    public static final int BankCategoryShenZhenFaZhan = 19;//平安银行
    public static final int BankCategoryJiaoTong = 20;//交通银行
    public static final int BankCategoryXingYe = 21;//兴业银行
    public static final int BankCategoryMingSheng = 22;//民生银行
    public static final int BankCategoryHengFeng = 23;//恒丰银行
    public static final int BankCategoryZhongXin = 24;//中信银行

    /**
     * Boolean.FALSE unboxes to false, so the print never runs and the block only leaves a
     * reference to Hack in the constructor.
     */
    public BankIDS() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Despite the name, the method returns an int taken from R.mipmap rather than a name. FID is
     * matched against the BankCategory constants: for example, 13 selects R.mipmap.ccb.
     */
    public static int findBankIconNameByBankCategory(int FID) {
        // The switch has no default, so any FID without a case, such as 9 or 25, keeps this 0, and
        // callers need to treat 0 as no image.
        int iconId = 0;
        switch (FID) {
            case BankCategoryGongShang://工商银行
                iconId = R.mipmap.icbc;
                break;
            case BankCategoryNongYe://农业银行
                iconId = R.mipmap.abc;
                break;
            case BankCategoryChinaBank://中国银行
                iconId = R.mipmap.boc;
                break;
            case BankCategoryJianShe://建设银行
                iconId = R.mipmap.ccb;
                break;
            case BankCategoryPuDongFaZhan://浦东发展银行
                iconId = R.mipmap.spdb;
                break;
            case BankCategoryGuangDongFaZhan://广东发展银行
                iconId = R.mipmap.cgb;
                break;
            case BankCategoryGuangDa://中国光大银行
                iconId = R.mipmap.ceb;
                break;
            case BankCategoryZhaoShang://招商银行
                iconId = R.mipmap.cmb;
                break;
            case BankCategoryHuaXia://华夏银行
                iconId = R.mipmap.hxb;
                break;
            case BankCategoryShenZhenFaZhan://深圳发展银行
                iconId = R.mipmap.pab;
                break;
            case BankCategoryJiaoTong://交通银行
                iconId = R.mipmap.bcm;
                break;
            case BankCategoryXingYe://兴业银行
                iconId = R.mipmap.cib;
                break;
            case BankCategoryMingSheng://民生银行
                iconId = R.mipmap.cmbc;
                break;
            case BankCategoryZhongXin://中信银行
                iconId = R.mipmap.ecitic;
                break;

        }
        return iconId;
    }

}
