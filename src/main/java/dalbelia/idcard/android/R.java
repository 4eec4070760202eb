package dalbelia.idcard.android;

public final class R {

    public static final class anim {
        public static final int scale_animation = 2130968576;
        public static final int scale_reduce_animation = 2130968577;
        public static final int shap = 2130968578;
        public static final int translate_animation = 2130968579;
    }

    public static final class attr {
        public static final int delimiter = 2130771970;
        public static final int eachLength = 2130771969;
        public static final int placeHolder = 2130771971;
        public static final int totalLength = 2130771968;
    }

    public static final class drawable {
        public static final int a = 2130837504;
        public static final int b = 2130837505;
        public static final int background2 = 2130837506;
        public static final int bg = 2130837507;
        public static final int c = 2130837508;
        public static final int d = 2130837509;
        public static final int frame = 2130837510;
        public static final int idcardicon = 2130837511;
        public static final int progress = 2130837512;
        public static final int strip_green = 2130837513;
        public static final int zoom = 2130837514;
    }

    public static final class id {
        public static final int autobutlog = 2131099691;
        public static final int autocardname = 2131099649;
        public static final int autocdkeybutlog = 2131099657;
        public static final int autoidcard = 2131099650;
        public static final int autoxlnoname = 2131099651;
        public static final int butclose = 2131099688;
        public static final int butlog = 2131099686;
        public static final int cardname = 2131099695;
        public static final int cardno = 2131099699;
        public static final int cardnoname = 2131099698;
        public static final int idcard = 2131099648;
        public static final int imgview = 2131099659;
        public static final int jhedittext1 = 2131099652;
        public static final int jhedittext2 = 2131099653;
        public static final int jhedittext3 = 2131099654;
        public static final int jhedittext4 = 2131099655;
        public static final int jhedittext5 = 2131099656;
        public static final int mainlinearlayout = 2131099689;
        public static final int manualautobutlog = 2131099700;
        public static final int manualbutlog = 2131099692;
        public static final int photo_logo = 2131099658;
        public static final int progressBar = 2131099662;
        public static final int radiobutcardtype1 = 2131099667;
        public static final int radiobutcardtype10 = 2131099675;
        public static final int radiobutcardtype11 = 2131099676;
        public static final int radiobutcardtype12 = 2131099677;
        public static final int radiobutcardtype13 = 2131099678;
        public static final int radiobutcardtype14 = 2131099679;
        public static final int radiobutcardtype15 = 2131099680;
        public static final int radiobutcardtype16 = 2131099681;
        public static final int radiobutcardtype17 = 2131099682;
        public static final int radiobutcardtype18 = 2131099683;
        public static final int radiobutcardtype19 = 2131099684;
        public static final int radiobutcardtype2 = 2131099666;
        public static final int radiobutcardtype20 = 2131099685;
        public static final int radiobutcardtype3 = 2131099668;
        public static final int radiobutcardtype4 = 2131099669;
        public static final int radiobutcardtype5 = 2131099670;
        public static final int radiobutcardtype6 = 2131099671;
        public static final int radiobutcardtype7 = 2131099672;
        public static final int radiobutcardtype8 = 2131099673;
        public static final int radiobutcardtype9 = 2131099674;
        public static final int radiogroupcardtype = 2131099665;
        public static final int reconbutlog = 2131099694;
        public static final int returnbutlog = 2131099687;
        public static final int rlyaout1 = 2131099690;
        public static final int rlyaout2 = 2131099693;
        public static final int shape = 2131099660;
        public static final int strip = 2131099661;
        public static final int text = 2131099663;
        public static final int textcardtype = 2131099664;
        public static final int xlno = 2131099697;
        public static final int xlnoname = 2131099696;
    }

    public static final class layout {
        public static final int auto = 2130903040;
        public static final int auto3 = 2130903041;
        public static final int auto4 = 2130903042;
        public static final int idcardbean = 2130903043;
        public static final int idcardcfg = 2130903044;
        public static final int idcardmain = 2130903045;
        public static final int main = 2130903046;
        public static final int manual = 2130903047;
    }

    public static final class string {
        public static final int app_name = 2131034124;
        public static final int app_name_en = 2131034127;
        public static final int autobutlog = 2131034128;
        public static final int autocardname = 2131034119;
        public static final int autocdkeybutlog = 2131034120;
        public static final int autoidcard = 2131034118;
        public static final int autoxlno = 2131034122;
        public static final int autoxlnoname = 2131034121;
        public static final int butclose = 2131034133;
        public static final int butlog = 2131034130;
        public static final int cardname = 2131034112;
        public static final int cardno = 2131034117;
        public static final int cardnoname = 2131034116;
        public static final int cut_image = 2131034157;
        public static final int distinguish = 2131034156;
        public static final int hello = 2131034123;
        public static final int idcard = 2131034126;
        public static final int imgview = 2131034155;
        public static final int manualautobutlog = 2131034113;
        public static final int manualbutlog = 2131034129;
        public static final int message = 2131034125;
        public static final int radiobutcardtype1 = 2131034135;
        public static final int radiobutcardtype10 = 2131034144;
        public static final int radiobutcardtype11 = 2131034145;
        public static final int radiobutcardtype12 = 2131034146;
        public static final int radiobutcardtype13 = 2131034147;
        public static final int radiobutcardtype14 = 2131034148;
        public static final int radiobutcardtype15 = 2131034149;
        public static final int radiobutcardtype16 = 2131034150;
        public static final int radiobutcardtype17 = 2131034151;
        public static final int radiobutcardtype18 = 2131034152;
        public static final int radiobutcardtype19 = 2131034153;
        public static final int radiobutcardtype2 = 2131034136;
        public static final int radiobutcardtype20 = 2131034154;
        public static final int radiobutcardtype3 = 2131034137;
        public static final int radiobutcardtype4 = 2131034138;
        public static final int radiobutcardtype5 = 2131034139;
        public static final int radiobutcardtype6 = 2131034140;
        public static final int radiobutcardtype7 = 2131034141;
        public static final int radiobutcardtype8 = 2131034142;
        public static final int radiobutcardtype9 = 2131034143;
        public static final int reconbutlog = 2131034132;
        public static final int returnbutlog = 2131034131;
        public static final int textcardtype = 2131034134;
        public static final int xlno = 2131034115;
        public static final int xlnoname = 2131034114;
    }

    public static final class styleable {
        public static final int EditText_delimiter = 2;
        public static final int EditText_eachLength = 1;
        public static final int EditText_placeHolder = 3;
        public static final int EditText_totalLength = 0;
        public static final int[] EditText = {2130771968, 2130771969, 2130771970, 2130771971};
    }
}
