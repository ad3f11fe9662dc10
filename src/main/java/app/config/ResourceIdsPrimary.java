package app.config;

/**
 * Resource identifiers.
 */
public final class ResourceIdsPrimary {
  /**
   * Every field is a compile-time constant, so Java inlines its value into each class that reads
   * it. After changing a value, recompile every reader, or that reader keeps the old number. Being
   * constant also lets these names serve as switch case labels, and a switch compiles only while
   * its labels are distinct. All 320 values in this class are distinct, positive and below
   * Integer.MAX_VALUE. Every one lies below every value in ResourceIdsSecondary and
   * ResourceIdsTertiary.
   */
  public static final int resIdA =  2131951690;
  /**
   * Within each row the values rise with the suffix, for example resIdA 2131951690, resIdA0
   * 2131951976, resIdA4 2131952812. Down each suffix column they rise from A to Z.
   */
  public static final int resIdA0 =  2131951976;
  public static final int resIdA1 =  2131952127;
  public static final int resIdA2 =  2131952180;
  public static final int resIdA3 =  2131952405;
  public static final int resIdA4 =  2131952812;
  /**
   * Steps between neighbouring values are uneven. resIdA to resIdB is 1, resIdB to resIdC is 3,
   * and resIdA to resIdA0 is 286. No field can be derived from another by adding an offset, so
   * refer to each one by its name.
   */
  public static final int resIdB =  2131951691;
  public static final int resIdB0 =  2131951977;
  public static final int resIdB1 =  2131952128;
  public static final int resIdB2 =  2131952186;
  public static final int resIdB3 =  2131952407;
  public static final int resIdB4 =  2131952813;
  public static final int resIdC =  2131951694;
  public static final int resIdC0 =  2131952003;
  public static final int resIdC1 =  2131952129;
  public static final int resIdC2 =  2131952187;
  public static final int resIdC3 =  2131952443;
  public static final int resIdC4 =  2131952814;
  public static final int resIdD =  2131951702;
  public static final int resIdD0 =  2131952004;
  public static final int resIdD1 =  2131952130;
  public static final int resIdD2 =  2131952188;
  public static final int resIdD3 =  2131952458;
  public static final int resIdD4 =  2131952815;
  public static final int resIdE =  2131951710;
  public static final int resIdE0 =  2131952006;
  public static final int resIdE1 =  2131952131;
  public static final int resIdE2 =  2131952189;
  public static final int resIdE3 =  2131952459;
  public static final int resIdE4 =  2131952816;
  public static final int resIdF =  2131951711;
  public static final int resIdF0 =  2131952007;
  public static final int resIdF1 =  2131952132;
  public static final int resIdF2 =  2131952190;
  public static final int resIdF3 =  2131952477;
  public static final int resIdF4 =  2131952817;
  public static final int resIdG =  2131951720;
  public static final int resIdG0 =  2131952008;
  public static final int resIdG1 =  2131952133;
  public static final int resIdG2 =  2131952191;
  public static final int resIdG3 =  2131952479;
  public static final int resIdG4 =  2131952818;
  public static final int resIdH =  2131951721;
  public static final int resIdH0 =  2131952010;
  public static final int resIdH1 =  2131952134;
  public static final int resIdH2 =  2131952192;
  public static final int resIdH3 =  2131952480;
  public static final int resIdH4 =  2131952819;
  public static final int resIdI =  2131951722;
  public static final int resIdI0 =  2131952011;
  public static final int resIdI1 =  2131952135;
  public static final int resIdI2 =  2131952193;
  public static final int resIdI3 =  2131952489;
  public static final int resIdI4 =  2131952820;
  public static final int resIdJ =  2131951724;
  public static final int resIdJ0 =  2131952012;
  public static final int resIdJ1 =  2131952136;
  public static final int resIdJ2 =  2131952194;
  public static final int resIdJ3 =  2131952490;
  public static final int resIdJ4 =  2131952821;
  public static final int resIdK =  2131951725;
  public static final int resIdK0 =  2131952013;
  public static final int resIdK1 =  2131952137;
  public static final int resIdK2 =  2131952195;
  public static final int resIdK3 =  2131952493;
  public static final int resIdK4 =  2131952822;
  public static final int resIdL =  2131951726;
  public static final int resIdL0 =  2131952014;
  public static final int resIdL1 =  2131952138;
  public static final int resIdL2 =  2131952196;
  public static final int resIdL3 =  2131952573;
  public static final int resIdL4 =  2131952823;
  public static final int resIdM =  2131951727;
  public static final int resIdM0 =  2131952015;
  public static final int resIdM1 =  2131952139;
  public static final int resIdM2 =  2131952197;
  public static final int resIdM3 =  2131952574;
  public static final int resIdM4 =  2131952828;
  public static final int resIdN =  2131951728;
  public static final int resIdN0 =  2131952019;
  public static final int resIdN1 =  2131952140;
  public static final int resIdN2 =  2131952198;
  public static final int resIdN3 =  2131952575;
  public static final int resIdN4 =  2131952829;
  public static final int resIdO =  2131951729;
  public static final int resIdO0 =  2131952025;
  public static final int resIdO1 =  2131952141;
  public static final int resIdO2 =  2131952200;
  public static final int resIdO3 =  2131952576;
  public static final int resIdO4 =  2131952830;
  public static final int resIdP =  2131951730;
  public static final int resIdP0 =  2131952026;
  public static final int resIdP1 =  2131952142;
  public static final int resIdP2 =  2131952201;
  public static final int resIdP3 =  2131952593;
  public static final int resIdP4 =  2131952831;
  public static final int resIdQ =  2131951734;
  public static final int resIdQ0 =  2131952029;
  public static final int resIdQ1 =  2131952143;
  public static final int resIdQ2 =  2131952202;
  public static final int resIdQ3 =  2131952599;
  public static final int resIdQ4 =  2131952832;
  public static final int resIdR =  2131951747;
  public static final int resIdR0 =  2131952030;
  public static final int resIdR1 =  2131952144;
  public static final int resIdR2 =  2131952203;
  public static final int resIdR3 =  2131952600;
  public static final int resIdR4 =  2131952833;
  public static final int resIdS =  2131951751;
  public static final int resIdS0 =  2131952031;
  public static final int resIdS1 =  2131952146;
  public static final int resIdS2 =  2131952206;
  public static final int resIdS3 =  2131952609;
  public static final int resIdS4 =  2131952834;
  public static final int resIdT =  2131951752;
  public static final int resIdT0 =  2131952032;
  public static final int resIdT1 =  2131952147;
  public static final int resIdT2 =  2131952212;
  public static final int resIdT3 =  2131952643;
  public static final int resIdT4 =  2131952835;
  public static final int resIdU =  2131951755;
  public static final int resIdU0 =  2131952033;
  public static final int resIdU1 =  2131952148;
  public static final int resIdU2 =  2131952213;
  public static final int resIdU3 =  2131952644;
  public static final int resIdU4 =  2131952836;
  public static final int resIdV =  2131951757;
  public static final int resIdV0 =  2131952034;
  public static final int resIdV1 =  2131952149;
  public static final int resIdV2 =  2131952214;
  public static final int resIdV3 =  2131952647;
  public static final int resIdV4 =  2131952839;
  public static final int resIdW =  2131951794;
  public static final int resIdW0 =  2131952035;
  public static final int resIdW1 =  2131952150;
  public static final int resIdW2 =  2131952215;
  public static final int resIdW3 =  2131952648;
  public static final int resIdW4 =  2131952843;
  public static final int resIdX =  2131951819;
  public static final int resIdX0 =  2131952037;
  public static final int resIdX1 =  2131952151;
  public static final int resIdX2 =  2131952216;
  public static final int resIdX3 =  2131952649;
  public static final int resIdX4 =  2131952845;
  public static final int resIdY =  2131951820;
  public static final int resIdY0 =  2131952041;
  public static final int resIdY1 =  2131952152;
  public static final int resIdY2 =  2131952217;
  public static final int resIdY3 =  2131952652;
  public static final int resIdY4 =  2131952862;
  public static final int resIdZ =  2131951822;
  public static final int resIdZ0 =  2131952044;
  public static final int resIdZ1 =  2131952153;
  public static final int resIdZ2 =  2131952218;
  public static final int resIdZ3 =  2131952653;
  public static final int resIdZ4 =  2131952863;
  /**
   * These names differ from the uppercase ones only by case, which Java treats as different
   * identifiers: resIda is 2131951643 and resIdA is 2131951690. The two halves interleave. Rank a
   * bare name as 0 and suffix n as n + 1. All values then ascend by rank, then lowercase before
   * uppercase, then letter. For example: resIdz 2131951688, resIdA 2131951690, resIdZ 2131951822,
   * resIda0 2131951823, resIdz0 2131951910, resIdA0 2131951976. Checking a new value against this
   * order shows at once whether it repeats one already listed.
   */
  public static final int resIda =  2131951643;
  public static final int resIda0 =  2131951823;
  public static final int resIda1 =  2131952047;
  public static final int resIda2 =  2131952154;
  public static final int resIda3 =  2131952219;
  public static final int resIda4 =  2131952654;
  /**
   * Only rows a to f have a suffix 5. Those six values, 2131952864 to 2131952880, are the largest
   * in the class, just above resIdZ4 at 2131952863.
   */
  public static final int resIda5 =  2131952864;
  public static final int resIdb =  2131951644;
  public static final int resIdb0 =  2131951826;
  public static final int resIdb1 =  2131952048;
  public static final int resIdb2 =  2131952155;
  public static final int resIdb3 =  2131952220;
  public static final int resIdb4 =  2131952655;
  public static final int resIdb5 =  2131952865;
  public static final int resIdc =  2131951645;
  public static final int resIdc0 =  2131951827;
  public static final int resIdc1 =  2131952049;
  public static final int resIdc2 =  2131952156;
  public static final int resIdc3 =  2131952221;
  public static final int resIdc4 =  2131952656;
  public static final int resIdc5 =  2131952877;
  public static final int resIdd =  2131951646;
  public static final int resIdd0 =  2131951834;
  public static final int resIdd1 =  2131952050;
  public static final int resIdd2 =  2131952157;
  /**
   * Gaps down a column can be wide. resIdc3 is 2131952221 and resIdd3 is 2131952314, a step of 93,
   * yet the column still only rises.
   */
  public static final int resIdd3 =  2131952314;
  public static final int resIdd4 =  2131952657;
  public static final int resIdd5 =  2131952878;
  public static final int resIde =  2131951647;
  public static final int resIde0 =  2131951837;
  public static final int resIde1 =  2131952051;
  public static final int resIde2 =  2131952158;
  public static final int resIde3 =  2131952315;
  public static final int resIde4 =  2131952658;
  public static final int resIde5 =  2131952879;
  public static final int resIdf =  2131951668;
  public static final int resIdf0 =  2131951839;
  public static final int resIdf1 =  2131952052;
  public static final int resIdf2 =  2131952159;
  public static final int resIdf3 =  2131952316;
  public static final int resIdf4 =  2131952659;
  public static final int resIdf5 =  2131952880;
  /**
   * From g onward, lowercase rows stop at suffix 4 and have six fields each, like every uppercase
   * row. Rows a to f have seven.
   */
  public static final int resIdg =  2131951669;
  public static final int resIdg0 =  2131951840;
  public static final int resIdg1 =  2131952076;
  public static final int resIdg2 =  2131952160;
  public static final int resIdg3 =  2131952317;
  public static final int resIdg4 =  2131952700;
  public static final int resIdh =  2131951670;
  public static final int resIdh0 =  2131951841;
  public static final int resIdh1 =  2131952080;
  public static final int resIdh2 =  2131952161;
  public static final int resIdh3 =  2131952318;
  public static final int resIdh4 =  2131952727;
  public static final int resIdi =  2131951671;
  public static final int resIdi0 =  2131951844;
  public static final int resIdi1 =  2131952081;
  public static final int resIdi2 =  2131952162;
  public static final int resIdi3 =  2131952319;
  public static final int resIdi4 =  2131952736;
  public static final int resIdj =  2131951672;
  public static final int resIdj0 =  2131951845;
  public static final int resIdj1 =  2131952082;
  public static final int resIdj2 =  2131952163;
  public static final int resIdj3 =  2131952320;
  public static final int resIdj4 =  2131952739;
  public static final int resIdk =  2131951673;
  public static final int resIdk0 =  2131951846;
  public static final int resIdk1 =  2131952083;
  public static final int resIdk2 =  2131952164;
  public static final int resIdk3 =  2131952321;
  public static final int resIdk4 =  2131952740;
  public static final int resIdl =  2131951674;
  public static final int resIdl0 =  2131951847;
  public static final int resIdl1 =  2131952094;
  public static final int resIdl2 =  2131952165;
  public static final int resIdl3 =  2131952369;
  public static final int resIdl4 =  2131952744;
  public static final int resIdm =  2131951675;
  public static final int resIdm0 =  2131951848;
  public static final int resIdm1 =  2131952095;
  public static final int resIdm2 =  2131952166;
  public static final int resIdm3 =  2131952370;
  public static final int resIdm4 =  2131952745;
  public static final int resIdn =  2131951676;
  public static final int resIdn0 =  2131951849;
  public static final int resIdn1 =  2131952096;
  public static final int resIdn2 =  2131952167;
  public static final int resIdn3 =  2131952376;
  public static final int resIdn4 =  2131952746;
  public static final int resIdo =  2131951677;
  public static final int resIdo0 =  2131951853;
  public static final int resIdo1 =  2131952103;
  public static final int resIdo2 =  2131952168;
  public static final int resIdo3 =  2131952377;
  public static final int resIdo4 =  2131952747;
  public static final int resIdp =  2131951678;
  public static final int resIdp0 =  2131951854;
  public static final int resIdp1 =  2131952116;
  public static final int resIdp2 =  2131952169;
  public static final int resIdp3 =  2131952378;
  public static final int resIdp4 =  2131952757;
  public static final int resIdq =  2131951679;
  public static final int resIdq0 =  2131951855;
  public static final int resIdq1 =  2131952117;
  public static final int resIdq2 =  2131952170;
  public static final int resIdq3 =  2131952386;
  public static final int resIdq4 =  2131952802;
  public static final int resIdr =  2131951680;
  public static final int resIdr0 =  2131951856;
  public static final int resIdr1 =  2131952118;
  public static final int resIdr2 =  2131952171;
  public static final int resIdr3 =  2131952392;
  public static final int resIdr4 =  2131952803;
  public static final int resIds =  2131951681;
  public static final int resIds0 =  2131951857;
  public static final int resIds1 =  2131952119;
  public static final int resIds2 =  2131952172;
  public static final int resIds3 =  2131952393;
  public static final int resIds4 =  2131952804;
  public static final int resIdt =  2131951682;
  public static final int resIdt0 =  2131951858;
  public static final int resIdt1 =  2131952120;
  public static final int resIdt2 =  2131952173;
  public static final int resIdt3 =  2131952394;
  public static final int resIdt4 =  2131952805;
  public static final int resIdu =  2131951683;
  public static final int resIdu0 =  2131951885;
  public static final int resIdu1 =  2131952121;
  public static final int resIdu2 =  2131952174;
  public static final int resIdu3 =  2131952395;
  public static final int resIdu4 =  2131952806;
  public static final int resIdv =  2131951684;
  public static final int resIdv0 =  2131951903;
  public static final int resIdv1 =  2131952122;
  public static final int resIdv2 =  2131952175;
  public static final int resIdv3 =  2131952399;
  public static final int resIdv4 =  2131952807;
  public static final int resIdw =  2131951685;
  public static final int resIdw0 =  2131951905;
  public static final int resIdw1 =  2131952123;
  public static final int resIdw2 =  2131952176;
  public static final int resIdw3 =  2131952400;
  public static final int resIdw4 =  2131952808;
  public static final int resIdx =  2131951686;
  public static final int resIdx0 =  2131951906;
  public static final int resIdx1 =  2131952124;
  public static final int resIdx2 =  2131952177;
  public static final int resIdx3 =  2131952402;
  public static final int resIdx4 =  2131952809;
  public static final int resIdy =  2131951687;
  public static final int resIdy0 =  2131951909;
  public static final int resIdy1 =  2131952125;
  public static final int resIdy2 =  2131952178;
  public static final int resIdy3 =  2131952403;
  public static final int resIdy4 =  2131952810;
  public static final int resIdz =  2131951688;
  public static final int resIdz0 =  2131951910;
  public static final int resIdz1 =  2131952126;
  public static final int resIdz2 =  2131952179;
  public static final int resIdz3 =  2131952404;
  public static final int resIdz4 =  2131952811;
  public static final int startupFailedMessage = res.R.string.startup_failed_message;
  public static final int startupNoRedirectMessage = res.R.string.startup_no_redirect_message;
  public static final int licencesTitle = res.R.string.licences_title;
  public static final int closeDescription = res.R.string.licences_close;
  public static final int projectSite = res.R.string.licences_project_site;
  public static final int activityNotFoundMessage = res.R.string.activity_not_found_message;
}
