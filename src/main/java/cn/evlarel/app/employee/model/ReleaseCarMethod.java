/*
 * Stateless static checks for a car listing form: empty tests on text fields, an image count
 * limit, numeric bounds on price and mileage, and a two-way mapping between transfer labels and
 * numbers.
 */
package cn.evlarel.app.employee.model;

import android.text.TextUtils;

import java.util.List;

public class ReleaseCarMethod {
    /**
     * TextUtils.isEmpty treats both null and zero-length text as empty, so every IsEmpty check
     * below does the same. Whitespace-only text counts as filled.
     */
    private static boolean checkStringIsEmpty(String string) {
        return TextUtils.isEmpty(string);
    }

    /**
     * Returns true below 6 images, so 5 passes and 6 fails. A null list throws here, while
     * checkImgIsEmpty accepts it.
     */
    public static boolean checkImgLength(List<String> imgUrl) {
        return imgUrl.size() < 6;
    }

    public static boolean checkImgIsEmpty(List<String> imgUrl) {
        return imgUrl == null || imgUrl.size() == 0;
    }

    public static boolean checkCarBrandIsEmpty(String carBrand) {
        return checkStringIsEmpty(carBrand);
    }

    public static boolean checkCityIsEmpty(String city) {
        return checkStringIsEmpty(city);
    }

    public static boolean checkFirstRegIsEmpty(String firstRegister) {
        return checkStringIsEmpty(firstRegister);
    }

    public static boolean checkCarColorIsEmpty(String carColor) {
        return checkStringIsEmpty(carColor);
    }

    public static boolean checkCarDrivingIsEmpty(String carDriving) {
        return checkStringIsEmpty(carDriving);
    }

    public static boolean checkTransferIsEmpty(String transfer) {
        return checkStringIsEmpty(transfer);
    }

    public static boolean checkCarDescIsEmpty(String carDesc) {
        return checkStringIsEmpty(carDesc);
    }

    public static boolean checkVoicerIsEmpty(String voicerUrl) {
        return checkStringIsEmpty(voicerUrl);
    }

    public static boolean checkCarPriceIsEmpty(String carPrice) {
        return checkStringIsEmpty(carPrice);
    }

    public static boolean checkCarKmIsEmpty(String km) {
        return checkStringIsEmpty(km);
    }


    /**
     * Only the two exact labels map to 1 and 2. Anything else gives 3, including null and the
     * label for 3 in getTransferByNumbew.
     */
    public static int getTransferNumbew(String selectTimer) {
        return "1次".equals(selectTimer) ? 1 : "2次".equals(selectTimer) ? 2 : 3;

    }

    /**
     * Ids outside 1 to 3 return the starting empty string.
     */
    public static String getTransferByNumbew(int transferId) {
        String transferNumber = "";

        switch (transferId) {
            case 1:
                transferNumber = "1次";
                break;
            case 2:
                transferNumber = "2次";
                break;
            case 3:
                transferNumber = "2次以上";
                break;
        }
        return transferNumber;
    }


    /**
     * parseDouble throws on null or non-numeric text, so run the empty check first. For example,
     * "2.5" returns true here.
     */
    public static boolean checkCarPriceIsMine(String carPrice) {
        return Double.parseDouble(carPrice) < 3;
    }

    public static boolean checkCarPriceIsMax(String carPrice) {
        return Double.parseDouble(carPrice) > 1000;
    }

    public static boolean checkCarKmIsMax(String km) {
        return Double.parseDouble(km) > 20;
    }
}
