/*
 * Holds two kinds of public static data: int constants used as positions, and int arrays of ids
 * that a reader indexes with such a constant. Nothing in the code ties a given constant to a given
 * array, so a constant is only valid where it is below the length of the array it is used with.
 * Every array lists distinct values in strictly ascending order, which puts the values starting
 * with 0x0101 ahead of those starting with 0x7f03. The class has no methods; the arrays are built
 * together when the class is initialized.
 */
package app.resources2;

/** Attribute resource id arrays and the index constants into them. */
public final class ResourceIds {
  /**
   * Each int constant here is a compile-time constant, so javac copies its value into every class
   * that uses it; after changing a value, recompile all users or they keep the old number. Reading
   * one also does not trigger initialization of this class. Hex 0x18 is 1×16+8 = 24, the 25th slot
   * of whatever array it indexes.
   */
  public static final int ID_A0 = 0x00000018;

  /**
   * Zero is shared by many names here (ID_A1, ID_B2, ID_D, ID_E1 and others), so a value alone
   * never says which array it belongs to; choose a constant by the array being read, not by its
   * number.
   */
  public static final int ID_A1 = 0x00000000;

  /**
   * An index must stay below the length of the array it reads: 3 is the last valid index of the
   * four-entry ID_t, and one more would throw ArrayIndexOutOfBoundsException there.
   */
  public static final int ID_A4 = 0x00000003;

  /**
   * 0x0c is 12, which needs an array of at least 13 entries; ID_N has exactly 13 and reaches it,
   * while ID_M, with 12, stops at index 11.
   */
  public static final int ID_A5 = 0x0000000c;

  public static final int ID_A6 = 0x00000002;

  /**
   * The names ID_A0 to ID_N0 run from 0x18 to 0x25, that is 24 to 37 in steps of one, so together
   * they fit only arrays of at least 38 entries: of the arrays here only ID_c0, ID_n5, ID_X1,
   * ID_B, ID_l1, ID_m1 and ID_o1 are that long.
   */
  public static final int ID_B0 = 0x00000019;

  public static final int ID_B1 = 0x00000001;

  public static final int ID_B2 = 0x00000000;

  public static final int ID_B4 = 0x00000004;

  public static final int ID_B5 = 0x0000000d;

  public static final int ID_C0 = 0x0000001a;

  public static final int ID_C2 = 0x00000001;

  public static final int ID_C4 = 0x00000005;

  public static final int ID_C5 = 0x0000000e;

  /**
   * ID_D to ID_J take 0 to 6 in order, so as a set they need an array of at least seven entries,
   * such as ID_z or ID_R0, each of which has exactly seven.
   */
  public static final int ID_D = 0x00000000;

  public static final int ID_D0 = 0x0000001b;

  public static final int ID_D2 = 0x00000002;

  public static final int ID_D4 = 0x00000006;

  public static final int ID_D5 = 0x0000000f;

  public static final int ID_E = 0x00000001;

  public static final int ID_E0 = 0x0000001c;

  public static final int ID_E1 = 0x00000000;

  public static final int ID_E4 = 0x00000007;

  public static final int ID_E5 = 0x00000010;

  public static final int ID_F = 0x00000002;

  public static final int ID_F0 = 0x0000001d;

  public static final int ID_F2 = 0x00000001;

  public static final int ID_F4 = 0x00000008;

  public static final int ID_F5 = 0x00000011;

  public static final int ID_G = 0x00000003;

  public static final int ID_G0 = 0x0000001e;

  public static final int ID_G1 = 0x00000000;

  public static final int ID_G2 = 0x00000002;

  public static final int ID_G4 = 0x00000009;

  public static final int ID_G5 = 0x00000012;

  public static final int ID_H = 0x00000004;

  public static final int ID_H0 = 0x0000001f;

  public static final int ID_H1 = 0x00000001;

  public static final int ID_H2 = 0x00000003;

  public static final int ID_H4 = 0x0000000a;

  public static final int ID_H5 = 0x00000013;

  public static final int ID_I = 0x00000005;

  public static final int ID_I0 = 0x00000020;

  public static final int ID_I2 = 0x00000004;

  public static final int ID_I4 = 0x0000000b;

  public static final int ID_I5 = 0x00000014;

  public static final int ID_J = 0x00000006;

  public static final int ID_J0 = 0x00000021;

  public static final int ID_J2 = 0x00000006;

  public static final int ID_J3 = 0x00000000;

  public static final int ID_J4 = 0x0000000c;

  public static final int ID_J5 = 0x00000015;

  public static final int ID_K0 = 0x00000022;

  public static final int ID_K2 = 0x00000007;

  public static final int ID_K4 = 0x0000000d;

  public static final int ID_K5 = 0x00000016;

  public static final int ID_L0 = 0x00000023;

  public static final int ID_L1 = 0x00000000;

  public static final int ID_L2 = 0x00000008;

  public static final int ID_L4 = 0x0000000e;

  public static final int ID_L5 = 0x00000017;

  public static final int ID_M0 = 0x00000024;

  public static final int ID_M1 = 0x00000001;

  public static final int ID_M2 = 0x00000009;

  public static final int ID_M4 = 0x0000000f;

  public static final int ID_M5 = 0x00000018;

  public static final int ID_N0 = 0x00000025;

  public static final int ID_N1 = 0x00000002;

  public static final int ID_N4 = 0x00000010;

  public static final int ID_N5 = 0x00000019;

  /**
   * ID_O to ID_Z hold 0 to 11 in steps of one; the full run needs at least 12 entries, as in ID_M,
   * ID_U1 or ID_Y2, while ID_Z = 11 used on the four-entry ID_c2 would throw.
   */
  public static final int ID_O = 0x00000000;

  public static final int ID_O0 = 0x00000027;

  public static final int ID_O2 = 0x00000000;

  public static final int ID_O4 = 0x00000011;

  public static final int ID_O5 = 0x0000001a;

  public static final int ID_P = 0x00000001;

  public static final int ID_P0 = 0x00000028;

  public static final int ID_P2 = 0x00000001;

  public static final int ID_P3 = 0x00000000;

  public static final int ID_P4 = 0x00000012;

  public static final int ID_P5 = 0x0000001b;

  public static final int ID_Q = 0x00000002;

  public static final int ID_Q0 = 0x00000029;

  public static final int ID_Q2 = 0x00000002;

  public static final int ID_Q4 = 0x00000013;

  public static final int ID_Q5 = 0x0000001c;

  public static final int ID_R = 0x00000003;

  public static final int ID_R2 = 0x00000003;

  public static final int ID_R4 = 0x00000014;

  public static final int ID_R5 = 0x0000001d;

  public static final int ID_S = 0x00000004;

  /**
   * A second run of names ending in 0 starts here at 0 and climbs through ID_T0 = 1, ID_U0 = 2 and
   * on, so the same suffix appears in more than one sequence.
   */
  public static final int ID_S0 = 0x00000000;

  public static final int ID_S2 = 0x00000004;

  public static final int ID_S3 = 0x00000000;

  public static final int ID_S4 = 0x00000015;

  public static final int ID_S5 = 0x0000001e;

  public static final int ID_T = 0x00000005;

  public static final int ID_T0 = 0x00000001;

  public static final int ID_T2 = 0x00000005;

  public static final int ID_T3 = 0x00000001;

  public static final int ID_T4 = 0x00000016;

  public static final int ID_T5 = 0x0000001f;

  public static final int ID_U = 0x00000006;

  public static final int ID_U0 = 0x00000002;

  public static final int ID_U2 = 0x00000006;

  public static final int ID_U3 = 0x00000002;

  public static final int ID_U4 = 0x00000017;

  public static final int ID_U5 = 0x00000020;

  public static final int ID_V = 0x00000007;

  public static final int ID_V0 = 0x00000003;

  public static final int ID_V2 = 0x00000007;

  public static final int ID_V3 = 0x00000003;

  public static final int ID_V4 = 0x00000018;

  public static final int ID_V5 = 0x00000021;

  public static final int ID_W = 0x00000008;

  public static final int ID_W0 = 0x00000004;

  public static final int ID_W2 = 0x00000008;

  public static final int ID_W3 = 0x00000004;

  public static final int ID_W4 = 0x00000019;

  public static final int ID_W5 = 0x00000022;

  public static final int ID_X = 0x00000009;

  public static final int ID_X0 = 0x00000005;

  public static final int ID_X2 = 0x00000009;

  public static final int ID_X3 = 0x00000005;

  public static final int ID_X5 = 0x00000023;

  public static final int ID_Y = 0x0000000a;

  public static final int ID_Y0 = 0x00000006;

  public static final int ID_Y3 = 0x00000006;

  public static final int ID_Y4 = 0x00000000;

  public static final int ID_Y5 = 0x00000024;

  public static final int ID_Z = 0x0000000b;

  public static final int ID_Z3 = 0x00000007;

  public static final int ID_Z4 = 0x00000001;

  public static final int ID_Z5 = 0x00000025;

  /**
   * The lower-case names reuse the same small values: ID_a3, ID_d3 and ID_g3 are all 0 while
   * ID_b3, ID_e3 and ID_h3 are all 1.
   */
  public static final int ID_a3 = 0x00000000;

  public static final int ID_a4 = 0x00000008;

  public static final int ID_a5 = 0x00000002;

  public static final int ID_a6 = 0x00000026;

  public static final int ID_b1 = 0x00000000;

  public static final int ID_b3 = 0x00000001;

  public static final int ID_b4 = 0x00000009;

  public static final int ID_b5 = 0x00000003;

  public static final int ID_b6 = 0x00000027;

  public static final int ID_c1 = 0x00000001;

  public static final int ID_c5 = 0x00000004;

  public static final int ID_c6 = 0x00000028;

  public static final int ID_d0 = 0x00000000;

  public static final int ID_d3 = 0x00000000;

  public static final int ID_d5 = 0x00000005;

  public static final int ID_d6 = 0x00000029;

  public static final int ID_e0 = 0x00000001;

  public static final int ID_e1 = 0x00000000;

  public static final int ID_e3 = 0x00000001;

  public static final int ID_e5 = 0x00000006;

  public static final int ID_e6 = 0x0000002a;

  public static final int ID_f0 = 0x00000003;

  public static final int ID_f1 = 0x00000001;

  public static final int ID_f2 = 0x00000000;

  public static final int ID_f5 = 0x00000007;

  public static final int ID_f6 = 0x0000002b;

  public static final int ID_g0 = 0x00000004;

  public static final int ID_g1 = 0x00000002;

  public static final int ID_g3 = 0x00000000;

  public static final int ID_g4 = 0x00000000;

  public static final int ID_g5 = 0x00000008;

  public static final int ID_g6 = 0x0000002c;

  public static final int ID_h0 = 0x00000005;

  public static final int ID_h2 = 0x00000000;

  public static final int ID_h3 = 0x00000001;

  public static final int ID_h4 = 0x00000001;

  public static final int ID_h5 = 0x00000009;

  public static final int ID_h6 = 0x0000002d;

  public static final int ID_i0 = 0x00000006;

  public static final int ID_i2 = 0x00000001;

  public static final int ID_i4 = 0x00000002;

  public static final int ID_i5 = 0x0000000a;

  public static final int ID_i6 = 0x0000002e;

  public static final int ID_j0 = 0x00000007;

  public static final int ID_j2 = 0x00000002;

  public static final int ID_j3 = 0x00000000;

  public static final int ID_j4 = 0x00000003;

  public static final int ID_j5 = 0x0000000c;

  public static final int ID_j6 = 0x0000002f;

  public static final int ID_k0 = 0x00000008;

  public static final int ID_k2 = 0x00000003;

  public static final int ID_k3 = 0x00000001;

  public static final int ID_k4 = 0x00000004;

  public static final int ID_k5 = 0x0000000e;

  public static final int ID_k6 = 0x00000030;

  /**
   * ID_l to ID_s count 0 to 7, so as a set they need at least eight entries, as in ID_g, ID_k,
   * ID_s1 or ID_f4.
   */
  public static final int ID_l = 0x00000000;

  public static final int ID_l0 = 0x00000009;

  public static final int ID_l2 = 0x00000004;

  public static final int ID_l3 = 0x00000002;

  public static final int ID_l4 = 0x00000005;

  public static final int ID_l6 = 0x00000031;

  public static final int ID_m = 0x00000001;

  public static final int ID_m0 = 0x0000000a;

  public static final int ID_m2 = 0x00000005;

  public static final int ID_m4 = 0x00000006;

  public static final int ID_m5 = 0x00000000;

  public static final int ID_m6 = 0x00000032;

  public static final int ID_n = 0x00000002;

  public static final int ID_n0 = 0x0000000b;

  public static final int ID_n2 = 0x00000006;

  public static final int ID_n3 = 0x00000000;

  public static final int ID_n4 = 0x00000007;

  public static final int ID_n6 = 0x00000033;

  public static final int ID_o = 0x00000003;

  public static final int ID_o0 = 0x0000000c;

  public static final int ID_o2 = 0x00000007;

  public static final int ID_o3 = 0x00000001;

  public static final int ID_o5 = 0x00000000;

  public static final int ID_o6 = 0x00000034;

  public static final int ID_p = 0x00000004;

  public static final int ID_p0 = 0x0000000d;

  public static final int ID_p2 = 0x00000008;

  public static final int ID_p3 = 0x00000002;

  public static final int ID_p5 = 0x00000001;

  public static final int ID_p6 = 0x00000037;

  public static final int ID_q = 0x00000005;

  public static final int ID_q0 = 0x0000000e;

  public static final int ID_q2 = 0x00000009;

  public static final int ID_q5 = 0x00000002;

  public static final int ID_q6 = 0x00000038;

  public static final int ID_r = 0x00000006;

  public static final int ID_r0 = 0x0000000f;

  public static final int ID_r2 = 0x0000000a;

  public static final int ID_r5 = 0x00000003;

  public static final int ID_r6 = 0x00000039;

  public static final int ID_s = 0x00000007;

  public static final int ID_s0 = 0x00000010;

  public static final int ID_s2 = 0x0000000b;

  public static final int ID_s3 = 0x00000000;

  public static final int ID_s5 = 0x00000004;

  public static final int ID_s6 = 0x0000003a;

  public static final int ID_t0 = 0x00000011;

  public static final int ID_t2 = 0x0000000c;

  public static final int ID_t5 = 0x00000005;

  public static final int ID_t6 = 0x0000003b;

  public static final int ID_u0 = 0x00000012;

  public static final int ID_u1 = 0x00000000;

  public static final int ID_u2 = 0x0000000d;

  public static final int ID_u5 = 0x00000006;

  public static final int ID_u6 = 0x0000003c;

  /**
   * A pair of 0 and 1 fits any array of two or more entries; on the two-entry ID_a1, index 1 reads
   * 0x7f0300e1 and index 2 would throw.
   */
  public static final int ID_v = 0x00000000;

  public static final int ID_v0 = 0x00000013;

  public static final int ID_v1 = 0x00000002;

  public static final int ID_v2 = 0x0000000e;

  public static final int ID_v5 = 0x00000007;

  public static final int ID_v6 = 0x0000003d;

  public static final int ID_w = 0x00000001;

  public static final int ID_w0 = 0x00000014;

  public static final int ID_w1 = 0x00000003;

  public static final int ID_w2 = 0x0000000f;

  public static final int ID_w5 = 0x00000008;

  /**
   * 0x3e is 3×16+14 = 62, the highest value among all the constants here; it is a valid index only
   * for arrays of 63 or more entries, which are ID_n5 at exactly 63, ID_X1 and ID_B, ID_l1, ID_m1
   * and ID_o1.
   */
  public static final int ID_w6 = 0x0000003e;

  public static final int ID_x0 = 0x00000015;

  public static final int ID_x1 = 0x00000004;

  public static final int ID_x2 = 0x00000010;

  public static final int ID_x4 = 0x00000000;

  public static final int ID_x5 = 0x00000009;

  public static final int ID_y0 = 0x00000016;

  public static final int ID_y1 = 0x00000005;

  public static final int ID_y2 = 0x00000013;

  public static final int ID_y4 = 0x00000001;

  public static final int ID_y5 = 0x0000000a;

  public static final int ID_y6 = 0x00000000;

  public static final int ID_z0 = 0x00000017;

  public static final int ID_z2 = 0x00000014;

  public static final int ID_z4 = 0x00000002;

  public static final int ID_z5 = 0x0000000b;

  public static final int ID_z6 = 0x00000001;

  /**
   * Arrays are not compile-time constants, so reading one of these fields is a runtime read that
   * initializes the class and builds every array at once. final fixes the field, not the contents:
   * a write such as ID_a[0] = x is seen by every other reader of ID_a. The value 0x7f03017b sits
   * at index 12 here, at 3 in ID_k and at 1 in ID_L, so an index is tied to one array only. 29
   * entries, indexes 0 to 28.
   */
  public static final int[] ID_a = {
    0x7f03004d,
    0x7f030054,
    0x7f030055,
    0x7f030113,
    0x7f030114,
    0x7f030115,
    0x7f030116,
    0x7f030117,
    0x7f030118,
    0x7f030145,
    0x7f03015c,
    0x7f03015d,
    0x7f03017b,
    0x7f0301d6,
    0x7f0301de,
    0x7f0301e6,
    0x7f0301e7,
    0x7f0301ea,
    0x7f0301fe,
    0x7f030219,
    0x7f0302ad,
    0x7f030302,
    0x7f03033d,
    0x7f030346,
    0x7f030347,
    0x7f0303d8,
    0x7f0303db,
    0x7f030448,
    0x7f030455
  };

  /**
   * A one-entry array accepts only index 0. Its value also opens ID_q1 and ID_Z1, yet each field
   * is a separate array object, so == between any two fields here is false even where the contents
   * match.
   */
  public static final int[] ID_b = {0x010100b3};

  /**
   * Its one value is also the first entry of ID_b0.
   */
  public static final int[] ID_c = {0x0101013f};

  /**
   * Length 0: any index, including 0, throws ArrayIndexOutOfBoundsException, and a loop over it
   * runs zero times.
   */
  public static final int[] ID_d = {};

  /**
   * Shares indexes 0 and 1 with ID_a (0x7f03004d and 0x7f030054), but index 2 already differs,
   * 0x7f0300e9 here against 0x7f030055 there, because each array keeps only its own values in
   * sorted order.
   */
  public static final int[] ID_e = {
    0x7f03004d,
    0x7f030054,
    0x7f0300e9,
    0x7f0301d6,
    0x7f0303db,
    0x7f030455
  };

  /**
   * The trailing comma after the last element is legal Java and adds no element, so the length is
   * 2.
   */
  public static final int[] ID_f = {0x7f030190, 0x7f03020a,};

  /**
   * One 0x0101 value at index 0, then seven 0x7f03 values at indexes 1 to 7.
   */
  public static final int[] ID_g = {
    0x010100f2,
    0x7f03008b,
    0x7f03008c,
    0x7f0302a0,
    0x7f0302a1,
    0x7f0302fd,
    0x7f0303a2,
    0x7f0303b0
  };

  /**
   * The blank line and trailing comma add nothing, so the length is 6; the contents match ID_q4
   * value for value, so Arrays.equals(ID_h, ID_q4) is true while ID_h == ID_q4 is false.
   */
  public static final int[] ID_h = {
    0x0101011c,
    0x01010194,
    0x01010195,
    0x01010196,
    0x0101030c,
    0x0101030d,

  };

  /**
   * 0x01010199 is at index 1 here, at index 0 in ID_j and the only entry of ID_r4.
   */
  public static final int[] ID_i = {0x010100d0, 0x01010199};

  /**
   * Trailing comma again; four entries, indexes 0 to 3.
   */
  public static final int[] ID_j = {0x01010199, 0x01010449, 0x0101044a, 0x0101044b,};

  /**
   * Adding an id means inserting it at its sorted place, which moves each later entry up one
   * index, so any constant that points past that place must grow by one as well; a value put
   * between 0x7f03017b and 0x7f030191 here would move 0x7f030191 from index 4 to 5.
   */
  public static final int[] ID_k = {
    0x010100d4,
    0x0101048f,
    0x01010540,
    0x7f03017b,
    0x7f030191,
    0x7f030295,
    0x7f030296,
    0x7f0303d2
  };

  public static final int[] ID_t = {
    0x7f0303cc,
    0x7f0303cd,
    0x7f0303cf,
    0x7f0303d0
  };

  public static final int[] ID_u = {0x7f030290, 0x7f030291};

  public static final int[] ID_x = {
    0x01010119,
    0x7f0303c2,
    0x7f030446,
    0x7f030447
  };

  public static final int[] ID_y = {
    0x01010142,
    0x7f030441,
    0x7f030442,
    0x7f030443
  };

  /**
   * All seven values start with 0x0101. 0x01010034 is at index 0 here and also at index 0 in ID_A,
   * ID_c0, ID_m3, ID_x6 and ID_C6, since it is the smallest value in each of those arrays.
   */
  public static final int[] ID_z = {
    0x01010034,
    0x0101016d,
    0x0101016e,
    0x0101016f,
    0x01010170,
    0x01010392,
    0x01010393
  };

  /**
   * 21 entries. Its last four values are also the last four of ID_X4, but 0x7f0301c2 is at index
   * 15 here and at index 12 there.
   */
  public static final int[] ID_A = {
    0x01010034,
    0x7f030046,
    0x7f030047,
    0x7f030048,
    0x7f030049,
    0x7f03004a,
    0x7f03016a,
    0x7f03016b,
    0x7f03016c,
    0x7f03016d,
    0x7f03016f,
    0x7f030170,
    0x7f030171,
    0x7f030172,
    0x7f0301aa,
    0x7f0301c2,
    0x7f0301cb,
    0x7f030233,
    0x7f030299,
    0x7f030407,
    0x7f030429
  };

  /**
   * The longest array here, with 127 entries and indexes 0 to 126. Two 0x0101 values come first,
   * so the first 0x7f03 value, 0x7f030005, is at index 2.
   */
  public static final int[] ID_B = {
    0x01010057,
    0x010100ae,
    0x7f030005,
    0x7f030006,
    0x7f030007,
    0x7f030008,
    0x7f030009,
    0x7f03000a,
    0x7f03000b,
    0x7f03000c,
    0x7f03000d,
    0x7f03000e,
    0x7f03000f,
    0x7f030010,
    0x7f030011,
    0x7f030014,
    0x7f030015,
    0x7f030016,
    0x7f030017,
    0x7f030018,
    0x7f030019,
    0x7f03001a,
    0x7f03001b,
    0x7f03001c,
    0x7f03001d,
    0x7f03001e,
    0x7f03001f,
    0x7f030020,
    0x7f030021,
    0x7f030022,
    0x7f030023,
    0x7f030024,
    0x7f030025,
    0x7f030026,
    0x7f03002a,
    0x7f03002d,
    0x7f03002e,
    0x7f03002f,
    0x7f030030,
    0x7f030045,
    0x7f030072,
    0x7f030084,
    0x7f030085,
    0x7f030086,
    0x7f030087,
    0x7f030088,
    0x7f03008e,
    0x7f03008f,
    0x7f0300ac,
    0x7f0300b5,
    0x7f0300f1,
    0x7f0300f2,
    0x7f0300f3,
    0x7f0300f4,
    0x7f0300f5,
    0x7f0300f6,
    0x7f0300f7,
    0x7f0300fe,
    0x7f0300ff,
    0x7f030106,
    0x7f030123,
    0x7f030158,
    0x7f030159,
    0x7f03015a,
    0x7f030162,
    0x7f030165,
    0x7f030175,
    0x7f030176,
    0x7f030178,
    0x7f030179,
    0x7f03017a,
    0x7f0301e6,
    0x7f0301f7,
    0x7f03029c,
    0x7f03029d,
    0x7f03029e,
    0x7f03029f,
    0x7f0302a2,
    0x7f0302a3,
    0x7f0302a4,
    0x7f0302a5,
    0x7f0302a6,
    0x7f0302a7,
    0x7f0302a8,
    0x7f0302a9,
    0x7f0302aa,
    0x7f03031b,
    0x7f03031c,
    0x7f03031d,
    0x7f03033c,
    0x7f03033e,
    0x7f03034f,
    0x7f030351,
    0x7f030352,
    0x7f030353,
    0x7f030374,
    0x7f030376,
    0x7f030378,
    0x7f030379,
    0x7f0303ba,
    0x7f0303bb,
    0x7f0303e3,
    0x7f030412,
    0x7f030414,
    0x7f030415,
    0x7f030416,
    0x7f030418,
    0x7f030419,
    0x7f03041a,
    0x7f03041b,
    0x7f030423,
    0x7f030424,
    0x7f030457,
    0x7f030458,
    0x7f030459,
    0x7f03045a,
    0x7f030488,
    0x7f030496,
    0x7f030497,
    0x7f030498,
    0x7f030499,
    0x7f03049a,
    0x7f03049b,
    0x7f03049c,
    0x7f03049d,
    0x7f03049e,
    0x7f03049f
  };

  public static final int[] ID_C = {
    0x7f03004e,
    0x7f030058,
    0x7f03005a,
    0x7f0301e8,
    0x7f0302d1,
    0x7f030309,
    0x7f030487
  };

  /**
   * Nine entries: one 0x0101 value at index 0, then eight 0x7f03 values.
   */
  public static final int[] ID_K = {
    0x01010139,
    0x7f0301dc,
    0x7f0301ff,
    0x7f0302e2,
    0x7f030398,
    0x7f03039a,
    0x7f030462,
    0x7f030465,
    0x7f030467
  };

  /**
   * The last three entries, at indexes 8 to 10, are exactly the contents of ID_R1.
   */
  public static final int[] ID_L = {
    0x7f030056,
    0x7f03017b,
    0x7f03019d,
    0x7f03019e,
    0x7f03019f,
    0x7f0301a0,
    0x7f0301a1,
    0x7f0301df,
    0x7f030315,
    0x7f030317,
    0x7f030318
  };

  /**
   * Matches ID_L at indexes 0 and 1 (0x7f030056, 0x7f03017b) and differs from index 2 on.
   */
  public static final int[] ID_M = {
    0x7f030056,
    0x7f03017b,
    0x7f03020f,
    0x7f030212,
    0x7f030215,
    0x7f030216,
    0x7f03021a,
    0x7f030226,
    0x7f030227,
    0x7f030228,
    0x7f030232,
    0x7f0302dc
  };

  /**
   * The 0x0101 value at index 0 pushes 0x7f030056 to index 1 here, while it is at index 0 in ID_L
   * and ID_M.
   */
  public static final int[] ID_N = {
    0x01010440,
    0x7f030056,
    0x7f030064,
    0x7f030065,
    0x7f030066,
    0x7f030067,
    0x7f030068,
    0x7f03006a,
    0x7f03006b,
    0x7f03006c,
    0x7f0301d0,
    0x7f03037e,
    0x7f030381
  };

  public static final int[] ID_a0 = {0x7f030033};

  /**
   * 13 entries. 0x7f03011c is at index 10 here but at index 3 in ID_c4, which also holds
   * 0x7f03011b and 0x7f03011e.
   */
  public static final int[] ID_b0 = {
    0x0101013f,
    0x01010140,
    0x7f030099,
    0x7f03009a,
    0x7f03009b,
    0x7f03009d,
    0x7f03009e,
    0x7f03009f,
    0x7f030119,
    0x7f03011a,
    0x7f03011c,
    0x7f03011d,
    0x7f03011f
  };

  /**
   * 42 entries, indexes 0 to 41: seven 0x0101 values first, then 35 0x7f03 values.
   */
  public static final int[] ID_c0 = {
    0x01010034,
    0x01010095,
    0x01010098,
    0x010100ab,
    0x0101011f,
    0x0101014f,
    0x010101e5,
    0x7f0300af,
    0x7f0300b0,
    0x7f0300b3,
    0x7f0300b4,
    0x7f0300b7,
    0x7f0300b8,
    0x7f0300b9,
    0x7f0300bb,
    0x7f0300bc,
    0x7f0300bd,
    0x7f0300be,
    0x7f0300bf,
    0x7f0300c0,
    0x7f0300c1,
    0x7f0300c6,
    0x7f0300c7,
    0x7f0300c8,
    0x7f0300ca,
    0x7f0300e2,
    0x7f0300e3,
    0x7f0300e4,
    0x7f0300e5,
    0x7f0300e6,
    0x7f0300e7,
    0x7f0300e8,
    0x7f030186,
    0x7f0301dd,
    0x7f0301eb,
    0x7f0301ef,
    0x7f030360,
    0x7f03037e,
    0x7f030381,
    0x7f03039f,
    0x7f030425,
    0x7f03042e
  };

  /**
   * 0x7f03037b and 0x7f0303b2 are at indexes 4 and 6 here but at 1 and 2 in ID_A2.
   */
  public static final int[] ID_R0 = {
    0x7f0300ae,
    0x7f0300c2,
    0x7f0300c3,
    0x7f0300c4,
    0x7f03037b,
    0x7f0303b1,
    0x7f0303b2
  };

  public static final int[] ID_Z0 = {0x7f030200, 0x7f030202, 0x7f030203};

  public static final int[] ID_a1 = {0x7f0300de, 0x7f0300e1};

  public static final int[] ID_d1 = {0x7f0300df, 0x7f0302c9, 0x7f03037c};

  /**
   * 17 entries; 0x7f030193 to 0x7f030199 fill indexes 3 to 9 one after another.
   */
  public static final int[] ID_h1 = {
    0x7f0300ed,
    0x7f0300ee,
    0x7f030121,
    0x7f030193,
    0x7f030194,
    0x7f030195,
    0x7f030196,
    0x7f030197,
    0x7f030198,
    0x7f030199,
    0x7f0302d5,
    0x7f03036a,
    0x7f03036c,
    0x7f0303d3,
    0x7f030448,
    0x7f03044a,
    0x7f030456
  };

  public static final int[] ID_i1 = {0x7f030242, 0x7f030243};

  /**
   * Its first value, 0x010101a5, is also the first entry of ID_P1.
   */
  public static final int[] ID_j1 = {
    0x010101a5,
    0x0101031f,
    0x01010647,
    0x7f030034,
    0x7f03022e
  };

  public static final int[] ID_k1 = {0x01010107, 0x7f030089, 0x7f030090, 0x7f030091};

  /**
   * 123 entries. The 46 values from 0x7f030244 to 0x7f030271 (0x271 − 0x244 + 1 = 46) run without
   * a gap starting at index 54; the same 0x7f030244 is at index 56 in ID_m1, 58 in ID_o1 and 15 in
   * ID_X1, so look-alike arrays still need their own constants.
   */
  public static final int[] ID_l1 = {
    0x010100c4,
    0x010100d0,
    0x010100dc,
    0x010100f4,
    0x010100f5,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x0101011f,
    0x01010120,
    0x0101013f,
    0x01010140,
    0x0101031f,
    0x01010320,
    0x01010321,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103b5,
    0x010103b6,
    0x010103fa,
    0x01010440,
    0x7f030038,
    0x7f030039,
    0x7f03005f,
    0x7f030060,
    0x7f030061,
    0x7f0300ab,
    0x7f03010e,
    0x7f03010f,
    0x7f030169,
    0x7f0301ae,
    0x7f0301af,
    0x7f0301b0,
    0x7f0301b1,
    0x7f0301b2,
    0x7f0301b3,
    0x7f0301b4,
    0x7f0301b5,
    0x7f0301b6,
    0x7f0301b7,
    0x7f0301b8,
    0x7f0301b9,
    0x7f0301ba,
    0x7f0301bc,
    0x7f0301bd,
    0x7f0301be,
    0x7f0301bf,
    0x7f0301c0,
    0x7f030244,
    0x7f030245,
    0x7f030246,
    0x7f030247,
    0x7f030248,
    0x7f030249,
    0x7f03024a,
    0x7f03024b,
    0x7f03024c,
    0x7f03024d,
    0x7f03024e,
    0x7f03024f,
    0x7f030250,
    0x7f030251,
    0x7f030252,
    0x7f030253,
    0x7f030254,
    0x7f030255,
    0x7f030256,
    0x7f030257,
    0x7f030258,
    0x7f030259,
    0x7f03025a,
    0x7f03025b,
    0x7f03025c,
    0x7f03025d,
    0x7f03025e,
    0x7f03025f,
    0x7f030260,
    0x7f030261,
    0x7f030262,
    0x7f030263,
    0x7f030264,
    0x7f030265,
    0x7f030266,
    0x7f030267,
    0x7f030268,
    0x7f030269,
    0x7f03026a,
    0x7f03026b,
    0x7f03026c,
    0x7f03026d,
    0x7f03026e,
    0x7f03026f,
    0x7f030270,
    0x7f030271,
    0x7f030273,
    0x7f030274,
    0x7f030278,
    0x7f030279,
    0x7f03027a,
    0x7f03027b,
    0x7f03027c,
    0x7f03027d,
    0x7f03027e,
    0x7f030282,
    0x7f030294,
    0x7f0302f7,
    0x7f0302f8,
    0x7f030323,
    0x7f03032b,
    0x7f030336,
    0x7f030349,
    0x7f03034a,
    0x7f03034b,
    0x7f03046a,
    0x7f03046c,
    0x7f03046e,
    0x7f03048d
  };

  /**
   * 114 entries. It adds 0x010100d5 to 0x010100d9 and other 0x0101 values that ID_l1 lacks, which
   * is why its shared entries sit at higher indexes than in ID_l1.
   */
  public static final int[] ID_m1 = {
    0x010100c4,
    0x010100d5,
    0x010100d6,
    0x010100d7,
    0x010100d8,
    0x010100d9,
    0x010100dc,
    0x010100f4,
    0x010100f5,
    0x010100f6,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x0101011f,
    0x01010120,
    0x0101013f,
    0x01010140,
    0x010103b3,
    0x010103b4,
    0x010103b5,
    0x010103b6,
    0x01010440,
    0x0101053b,
    0x0101053c,
    0x7f03005f,
    0x7f030060,
    0x7f030061,
    0x7f0300ab,
    0x7f0300d7,
    0x7f0300d8,
    0x7f0300d9,
    0x7f0300da,
    0x7f0300db,
    0x7f03010b,
    0x7f03010e,
    0x7f03010f,
    0x7f0301ae,
    0x7f0301af,
    0x7f0301b0,
    0x7f0301b1,
    0x7f0301b2,
    0x7f0301b3,
    0x7f0301b4,
    0x7f0301b5,
    0x7f0301b6,
    0x7f0301b7,
    0x7f0301b8,
    0x7f0301b9,
    0x7f0301ba,
    0x7f0301bc,
    0x7f0301bd,
    0x7f0301be,
    0x7f0301bf,
    0x7f0301c0,
    0x7f03023a,
    0x7f030244,
    0x7f030245,
    0x7f030246,
    0x7f030247,
    0x7f030248,
    0x7f030249,
    0x7f03024a,
    0x7f03024b,
    0x7f03024c,
    0x7f03024d,
    0x7f03024e,
    0x7f03024f,
    0x7f030250,
    0x7f030251,
    0x7f030252,
    0x7f030253,
    0x7f030254,
    0x7f030255,
    0x7f030256,
    0x7f030257,
    0x7f030258,
    0x7f030259,
    0x7f03025a,
    0x7f03025b,
    0x7f03025c,
    0x7f03025d,
    0x7f03025e,
    0x7f03025f,
    0x7f030260,
    0x7f030261,
    0x7f030262,
    0x7f030263,
    0x7f030264,
    0x7f030265,
    0x7f030266,
    0x7f030267,
    0x7f030268,
    0x7f030269,
    0x7f03026a,
    0x7f03026b,
    0x7f03026c,
    0x7f03026d,
    0x7f03026e,
    0x7f03026f,
    0x7f030270,
    0x7f030271,
    0x7f030273,
    0x7f030274,
    0x7f030278,
    0x7f030279,
    0x7f03027a,
    0x7f03027b,
    0x7f03027c,
    0x7f03027d,
    0x7f03027e,
    0x7f030282,
    0x7f03028e,
    0x7f030294
  };

  public static final int[] ID_n1 = {0x7f030111, 0x7f030332};

  /**
   * 121 entries. 0x7f030000 at index 29 is the smallest 0x7f03 value in any array here; its run
   * from 0x7f030244 skips 0x7f030256 and 0x7f03026d, so later entries sit one or two places lower
   * than a gapless run would give.
   */
  public static final int[] ID_o1 = {
    0x010100c4,
    0x010100d0,
    0x010100dc,
    0x010100f4,
    0x010100f5,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x0101011f,
    0x01010120,
    0x0101013f,
    0x01010140,
    0x010101b5,
    0x010101b6,
    0x0101031f,
    0x01010320,
    0x01010321,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103b5,
    0x010103b6,
    0x010103fa,
    0x01010440,
    0x7f030000,
    0x7f030038,
    0x7f030039,
    0x7f03005f,
    0x7f030060,
    0x7f030061,
    0x7f0300ab,
    0x7f03010e,
    0x7f03010f,
    0x7f030156,
    0x7f030169,
    0x7f0301ae,
    0x7f0301af,
    0x7f0301b0,
    0x7f0301b1,
    0x7f0301b2,
    0x7f0301b3,
    0x7f0301b4,
    0x7f0301b5,
    0x7f0301b6,
    0x7f0301b7,
    0x7f0301b8,
    0x7f0301b9,
    0x7f0301ba,
    0x7f0301bc,
    0x7f0301bd,
    0x7f0301be,
    0x7f0301bf,
    0x7f0301c0,
    0x7f030244,
    0x7f030245,
    0x7f030246,
    0x7f030247,
    0x7f030248,
    0x7f030249,
    0x7f03024a,
    0x7f03024b,
    0x7f03024c,
    0x7f03024d,
    0x7f03024e,
    0x7f03024f,
    0x7f030250,
    0x7f030251,
    0x7f030252,
    0x7f030253,
    0x7f030254,
    0x7f030255,
    0x7f030257,
    0x7f030258,
    0x7f030259,
    0x7f03025a,
    0x7f03025b,
    0x7f03025c,
    0x7f03025d,
    0x7f03025e,
    0x7f03025f,
    0x7f030260,
    0x7f030261,
    0x7f030262,
    0x7f030263,
    0x7f030264,
    0x7f030265,
    0x7f030266,
    0x7f030267,
    0x7f030268,
    0x7f030269,
    0x7f03026a,
    0x7f03026b,
    0x7f03026c,
    0x7f03026e,
    0x7f03026f,
    0x7f030270,
    0x7f030271,
    0x7f030273,
    0x7f030274,
    0x7f030278,
    0x7f030279,
    0x7f03027a,
    0x7f03027b,
    0x7f03027c,
    0x7f03027d,
    0x7f03027e,
    0x7f030282,
    0x7f030294,
    0x7f0302f7,
    0x7f0302f8,
    0x7f030323,
    0x7f03032b,
    0x7f030336,
    0x7f03034b,
    0x7f03046c,
    0x7f03046e
  };

  public static final int[] ID_p1 = {0x7f03022d, 0x7f0303d1};

  /**
   * Seven entries: 0x010100b3 at index 0, six 0x7f03 values after it.
   */
  public static final int[] ID_q1 = {
    0x010100b3,
    0x7f03023e,
    0x7f03023f,
    0x7f030241,
    0x7f030272,
    0x7f030280,
    0x7f030281
  };

  public static final int[] ID_r1 = {
    0x7f030043,
    0x7f03013f,
    0x7f030140,
    0x7f030141,
    0x7f030142,
    0x7f030143,
    0x7f030144,
    0x7f030146,
    0x7f030147,
    0x7f030148,
    0x7f0302df
  };

  public static final int[] ID_s1 = {
    0x7f030041,
    0x7f030042,
    0x7f03005c,
    0x7f0300f0,
    0x7f03016e,
    0x7f0301cf,
    0x7f0303b9,
    0x7f030435
  };

  public static final int[] ID_t1 = {
    0x7f0300ec,
    0x7f03017b,
    0x7f03019b,
    0x7f0301dd,
    0x7f03039f,
    0x7f0303ac
  };

  /**
   * ID_D1 holds just this array's first value.
   */
  public static final int[] ID_z1 = {0x7f030062, 0x7f030063};

  /**
   * 17 entries. 0x0101000e is at index 0 here and in ID_t3, ID_d4 and ID_n5, but at index 1 in
   * ID_u3, where 0x01010002 comes first.
   */
  public static final int[] ID_C1 = {
    0x0101000e,
    0x7f030056,
    0x7f030057,
    0x7f030071,
    0x7f03017b,
    0x7f030186,
    0x7f0301a2,
    0x7f0301a3,
    0x7f0301dd,
    0x7f0301e9,
    0x7f0302d3,
    0x7f030343,
    0x7f030360,
    0x7f03037e,
    0x7f030381,
    0x7f03039f,
    0x7f030480
  };

  public static final int[] ID_D1 = {0x7f030062};

  public static final int[] ID_F1 = {0x7f030222, 0x7f03029a};

  /**
   * Seven consecutive values, so the entry at index i is 0x7f0301c3 + i; index 4, for example, is
   * 0x7f0301c7.
   */
  public static final int[] ID_I1 = {
    0x7f0301c3,
    0x7f0301c4,
    0x7f0301c5,
    0x7f0301c6,
    0x7f0301c7,
    0x7f0301c8,
    0x7f0301c9
  };

  /**
   * Ten entries: five 0x0101 values at indexes 0 to 4, then five 0x7f03 values.
   */
  public static final int[] ID_J1 = {
    0x01010532,
    0x01010533,
    0x0101053f,
    0x0101056f,
    0x01010570,
    0x7f0301c1,
    0x7f0301ca,
    0x7f0301cb,
    0x7f0301cc,
    0x7f030474
  };

  public static final int[] ID_K1 = {0x01010109, 0x01010200, 0x7f0301cd};

  /**
   * All twelve values start with 0x0101.
   */
  public static final int[] ID_O1 = {
    0x0101019d,
    0x0101019e,
    0x010101a1,
    0x010101a2,
    0x010101a3,
    0x010101a4,
    0x01010201,
    0x0101020b,
    0x01010510,
    0x01010511,
    0x01010512,
    0x01010513
  };

  public static final int[] ID_P1 = {0x010101a5, 0x01010514};

  public static final int[] ID_Q1 = {
    0x7f030036,
    0x7f03006d,
    0x7f030082,
    0x7f030122,
    0x7f030139,
    0x7f0301f8,
    0x7f0301f9,
    0x7f0301fa,
    0x7f0301fb,
    0x7f030313,
    0x7f030362,
    0x7f030363,
    0x7f030367,
    0x7f03048f
  };

  /**
   * The same three values as ID_L's last three, at indexes 0 to 2 here instead of 8 to 10.
   */
  public static final int[] ID_R1 = {0x7f030315, 0x7f030317, 0x7f030318};

  /**
   * 19 entries. It holds 0x01010320 and 0x01010321 at indexes 1 and 2, which ID_T1 and ID_V1 lack,
   * so every entry that follows sits two places later than in those arrays.
   */
  public static final int[] ID_S1 = {
    0x0101031f,
    0x01010320,
    0x01010321,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103fa,
    0x01010440,
    0x7f03013e,
    0x7f0301ce,
    0x7f0302f7,
    0x7f0302f9,
    0x7f03046a,
    0x7f03046c,
    0x7f03046e
  };

  /**
   * 21 entries. Indexes 0 to 15 match ID_V1, but index 16 is 0x7f030491 here against 0x7f030490
   * there, and the last entry is 0x7f030495 here against 0x7f030494.
   */
  public static final int[] ID_T1 = {
    0x0101031f,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103fa,
    0x01010440,
    0x7f03013e,
    0x7f0301ce,
    0x7f0302f7,
    0x7f0302f9,
    0x7f03046c,
    0x7f03046e,
    0x7f030491,
    0x7f030492,
    0x7f030493,
    0x7f030494,
    0x7f030495
  };

  public static final int[] ID_U1 = {
    0x7f03013e,
    0x7f030169,
    0x7f0301ce,
    0x7f03022b,
    0x7f0302f9,
    0x7f030323,
    0x7f030325,
    0x7f030326,
    0x7f030327,
    0x7f030328,
    0x7f0303b3,
    0x7f03046c
  };

  public static final int[] ID_V1 = {
    0x0101031f,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103fa,
    0x01010440,
    0x7f03013e,
    0x7f0301ce,
    0x7f0302f7,
    0x7f0302f9,
    0x7f03046c,
    0x7f03046e,
    0x7f030490,
    0x7f030491,
    0x7f030492,
    0x7f030493,
    0x7f030494
  };

  /**
   * Thirteen entries, all starting with 0x7f03.
   */
  public static final int[] ID_W1 = {
    0x7f0301ce,
    0x7f0302f9,
    0x7f0302fa,
    0x7f0302fb,
    0x7f03030b,
    0x7f03030d,
    0x7f03030e,
    0x7f030471,
    0x7f030472,
    0x7f030473,
    0x7f03048a,
    0x7f03048b,
    0x7f03048c
  };

  /**
   * 75 entries. The run from 0x7f030244 at index 15 reaches 0x7f030265 at index 48 (15 + 0x21) and
   * then skips 0x7f030266, so 0x7f030267 lands at index 49.
   */
  public static final int[] ID_X1 = {
    0x010100c4,
    0x010100f4,
    0x010100f5,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x010103b5,
    0x010103b6,
    0x7f03005f,
    0x7f030060,
    0x7f030061,
    0x7f0300ab,
    0x7f03010e,
    0x7f03010f,
    0x7f030244,
    0x7f030245,
    0x7f030246,
    0x7f030247,
    0x7f030248,
    0x7f030249,
    0x7f03024a,
    0x7f03024b,
    0x7f03024c,
    0x7f03024d,
    0x7f03024e,
    0x7f03024f,
    0x7f030250,
    0x7f030251,
    0x7f030252,
    0x7f030253,
    0x7f030254,
    0x7f030255,
    0x7f030256,
    0x7f030257,
    0x7f030258,
    0x7f030259,
    0x7f03025a,
    0x7f03025b,
    0x7f03025c,
    0x7f03025d,
    0x7f03025e,
    0x7f03025f,
    0x7f030260,
    0x7f030261,
    0x7f030262,
    0x7f030263,
    0x7f030264,
    0x7f030265,
    0x7f030267,
    0x7f030268,
    0x7f030269,
    0x7f03026a,
    0x7f03026b,
    0x7f03026c,
    0x7f03026d,
    0x7f03026e,
    0x7f03026f,
    0x7f030270,
    0x7f030271,
    0x7f030273,
    0x7f030274,
    0x7f030278,
    0x7f030279,
    0x7f03027a,
    0x7f03027b,
    0x7f03027c,
    0x7f03027d,
    0x7f03027e,
    0x7f030282,
    0x7f030294,
    0x7f0302d2,
    0x7f0302d7,
    0x7f0302e1,
    0x7f0302e5
  };

  public static final int[] ID_Y1 = {
    0x010100af,
    0x010100c4,
    0x01010126,
    0x01010127,
    0x01010128,
    0x7f03015d,
    0x7f030163,
    0x7f0302db,
    0x7f03039e
  };

  /**
   * Four entries, all starting with 0x0101.
   */
  public static final int[] ID_Z1 = {0x010100b3, 0x010100f4, 0x010100f5, 0x01010181};

  public static final int[] ID_a2 = {0x7f0301fd, 0x7f030201};

  public static final int[] ID_b2 = {0x010102ac, 0x010102ad};

  /**
   * Four consecutive values, 0x7f03004f + i at index i.
   */
  public static final int[] ID_c2 = {0x7f03004f, 0x7f030050, 0x7f030051, 0x7f030052};

  /**
   * Five consecutive values, 0x7f0302b2 + i at index i.
   */
  public static final int[] ID_d2 = {
    0x7f0302b2,
    0x7f0302b3,
    0x7f0302b4,
    0x7f0302b5,
    0x7f0302b6
  };

  /**
   * Its single value is also at index 2 of ID_Q3.
   */
  public static final int[] ID_e2 = {0x01010220};

  /**
   * 21 entries: six 0x0101 values at indexes 0 to 5, then fifteen 0x7f03 values.
   */
  public static final int[] ID_g2 = {
    0x010100d4,
    0x010101b7,
    0x010101b8,
    0x010101b9,
    0x010101ba,
    0x010101e5,
    0x7f030056,
    0x7f030057,
    0x7f03012d,
    0x7f03017b,
    0x7f0301ea,
    0x7f0301ec,
    0x7f0301ed,
    0x7f0301ee,
    0x7f0301f0,
    0x7f0301f1,
    0x7f030360,
    0x7f03037e,
    0x7f030381,
    0x7f0303d4,
    0x7f0303d5
  };

  public static final int[] ID_A2 = {0x7f0300ad, 0x7f03037b, 0x7f0303b2};

  public static final int[] ID_E2 = {
    0x0101020d,
    0x7f03014b,
    0x7f03014c,
    0x7f03014d,
    0x7f03014e,
    0x7f030306,
    0x7f030350,
    0x7f0304a0,
    0x7f0304a1,
    0x7f0304a2
  };

  /**
   * 0x010101b7 to 0x010101ba fill indexes 0 to 3 here but 1 to 4 in ID_g2, where 0x010100d4 comes
   * first.
   */
  public static final int[] ID_N2 = {
    0x010101b7,
    0x010101b8,
    0x010101b9,
    0x010101ba,
    0x7f030210,
    0x7f03021b,
    0x7f03021c,
    0x7f030223,
    0x7f030224,
    0x7f030228
  };

  public static final int[] ID_Y2 = {
    0x010101e5,
    0x7f03009c,
    0x7f0300af,
    0x7f0300b1,
    0x7f0300b2,
    0x7f0300b3,
    0x7f030360,
    0x7f03037e,
    0x7f030381,
    0x7f0303ce,
    0x7f0303d4,
    0x7f0303d5
  };

  /**
   * Equal in contents to ID_c3 but a separate object; its second entry is also the only value of
   * ID_u4.
   */
  public static final int[] ID_Z2 = {0x7f030090, 0x7f030481};

  public static final int[] ID_c3 = {0x7f030090, 0x7f030481};

  /**
   * In ID_N, ID_c0, ID_C1, ID_g2, ID_Y2, ID_C3, ID_c4 and ID_n5 these same two values sit side by
   * side, because none of those arrays holds a value between them.
   */
  public static final int[] ID_f3 = {0x7f03037e, 0x7f030381};

  /**
   * Indexes 1 and 2 equal those of ID_m3; only index 0 differs.
   */
  public static final int[] ID_i3 = {0x010104b6, 0x0101057f, 0x7f030299};

  public static final int[] ID_m3 = {0x01010034, 0x0101057f, 0x7f030299};

  public static final int[] ID_q3 = {0x7f0300e0, 0x7f03022c};

  public static final int[] ID_r3 = {0x7f030301};

  /**
   * Six entries, all starting with 0x0101.
   */
  public static final int[] ID_t3 = {
    0x0101000e,
    0x010100d0,
    0x01010194,
    0x010101de,
    0x010101df,
    0x010101e0
  };

  /**
   * 23 entries, beginning with the 0x0101 values at indexes 0 to 12.
   */
  public static final int[] ID_u3 = {
    0x01010002,
    0x0101000e,
    0x010100d0,
    0x01010106,
    0x01010194,
    0x010101de,
    0x010101df,
    0x010101e1,
    0x010101e2,
    0x010101e3,
    0x010101e4,
    0x010101e5,
    0x0101026f,
    0x7f030013,
    0x7f030027,
    0x7f030029,
    0x7f030035,
    0x7f030112,
    0x7f0301f0,
    0x7f0301f1,
    0x7f03030a,
    0x7f030399,
    0x7f03045c
  };

  public static final int[] ID_v3 = {
    0x010100ae,
    0x0101012c,
    0x0101012d,
    0x0101012e,
    0x0101012f,
    0x01010130,
    0x01010131,
    0x7f030342,
    0x7f0303d6
  };

  /**
   * Six consecutive values, 0x7f0302e6 + i at index i.
   */
  public static final int[] ID_w3 = {
    0x7f0302e6,
    0x7f0302e7,
    0x7f0302e8,
    0x7f0302e9,
    0x7f0302ea,
    0x7f0302eb
  };

  public static final int[] ID_x3 = {
    0x7f030038,
    0x7f030039,
    0x7f030169,
    0x7f0302f6,
    0x7f0302f8,
    0x7f030323,
    0x7f030349,
    0x7f03034a,
    0x7f03034b,
    0x7f03046c
  };

  public static final int[] ID_y3 = {0x7f03030c, 0x7f03030f};

  public static final int[] ID_z3 = {
    0x7f03003e,
    0x7f03013d,
    0x7f03023a,
    0x7f0302ec,
    0x7f0302f7,
    0x7f0303a0
  };

  public static final int[] ID_A3 = {0x7f03014f, 0x7f03023b};

  public static final int[] ID_B3 = {0x7f030403, 0x7f030404, 0x7f030405};

  /**
   * 23 entries: three 0x0101 values, then twenty 0x7f03 values.
   */
  public static final int[] ID_C3 = {
    0x010100d4,
    0x010100dd,
    0x0101011f,
    0x7f03017b,
    0x7f0301d5,
    0x7f03020f,
    0x7f030211,
    0x7f030214,
    0x7f030215,
    0x7f030216,
    0x7f030217,
    0x7f03021b,
    0x7f03021c,
    0x7f03021d,
    0x7f03021e,
    0x7f03021f,
    0x7f030220,
    0x7f030221,
    0x7f030225,
    0x7f030228,
    0x7f0302dc,
    0x7f03037e,
    0x7f030381
  };

  public static final int[] ID_D3 = {0x7f0300dd, 0x7f030401};

  /**
   * 19 entries; 0x7f0303bd to 0x7f0303c1 fill indexes 11 to 15.
   */
  public static final int[] ID_E3 = {
    0x7f030044,
    0x7f030166,
    0x7f030167,
    0x7f030168,
    0x7f030298,
    0x7f0302ce,
    0x7f0302d6,
    0x7f0302fc,
    0x7f030304,
    0x7f030311,
    0x7f030361,
    0x7f0303bd,
    0x7f0303be,
    0x7f0303bf,
    0x7f0303c0,
    0x7f0303c1,
    0x7f03045d,
    0x7f03045e,
    0x7f03045f
  };

  public static final int[] ID_F3 = {0x01010176, 0x010102c9, 0x7f030312};

  public static final int[] ID_G3 = {0x7f0303cb};

  public static final int[] ID_H3 = {
    0x010100dc,
    0x0101031f,
    0x7f030266,
    0x7f0302f7,
    0x7f03048d
  };

  /**
   * Its one value is also index 1 of ID_d1.
   */
  public static final int[] ID_I3 = {0x7f0302c9};

  public static final int[] ID_K3 = {0x7f0302e3, 0x7f030486};

  public static final int[] ID_L3 = {0x7f030314, 0x7f03031a};

  public static final int[] ID_M3 = {
    0x010100c4,
    0x010100f1,
    0x7f0301a4,
    0x7f0301a5,
    0x7f0301a6,
    0x7f0301a7,
    0x7f0301a8,
    0x7f03023c,
    0x7f03035e,
    0x7f0303b8,
    0x7f0303c3
  };

  public static final int[] ID_N3 = {0x7f03020b};

  public static final int[] ID_O3 = {0x7f030069};

  /**
   * 17 entries: four 0x0101 values at indexes 0 to 3.
   */
  public static final int[] ID_Q3 = {
    0x010100da,
    0x0101011f,
    0x01010220,
    0x01010264,
    0x7f0300e2,
    0x7f03010a,
    0x7f030151,
    0x7f0301d1,
    0x7f0301f2,
    0x7f030239,
    0x7f03034c,
    0x7f03034d,
    0x7f030372,
    0x7f030373,
    0x7f0303d7,
    0x7f0303df,
    0x7f03048e
  };

  /**
   * Ten entries; after 0x7f03012c at index 4 the run skips 0x7f03012d, so index 5 holds
   * 0x7f03012e.
   */
  public static final int[] ID_R3 = {
    0x7f030128,
    0x7f030129,
    0x7f03012a,
    0x7f03012b,
    0x7f03012c,
    0x7f03012e,
    0x7f03012f,
    0x7f030130,
    0x7f030131,
    0x7f030132
  };

  /**
   * Eleven entries: 0x7f030119 to 0x7f03011f fill indexes 0 to 6 without a gap.
   */
  public static final int[] ID_c4 = {
    0x7f030119,
    0x7f03011a,
    0x7f03011b,
    0x7f03011c,
    0x7f03011d,
    0x7f03011e,
    0x7f03011f,
    0x7f03037e,
    0x7f030381,
    0x7f0303d4,
    0x7f0303d5
  };

  /**
   * 22 entries: five 0x0101 values at indexes 0 to 4, then seventeen 0x7f03 values.
   */
  public static final int[] ID_d4 = {
    0x0101000e,
    0x01010024,
    0x01010146,
    0x010102de,
    0x010102df,
    0x7f0301d3,
    0x7f0301d4,
    0x7f030230,
    0x7f030231,
    0x7f030436,
    0x7f030437,
    0x7f030438,
    0x7f030439,
    0x7f03043a,
    0x7f03043e,
    0x7f03043f,
    0x7f030440,
    0x7f030444,
    0x7f030462,
    0x7f030463,
    0x7f030464,
    0x7f030466
  };

  public static final int[] ID_e4 = {0x7f0303b5, 0x7f0303b6, 0x7f0303b7};

  /**
   * 0x7f030056 and 0x7f030057 are at indexes 4 and 5 here, at 1 and 2 in ID_H6.
   */
  public static final int[] ID_f4 = {
    0x0101011f,
    0x7f030028,
    0x7f03003a,
    0x7f030053,
    0x7f030056,
    0x7f030057,
    0x7f03017b,
    0x7f0302cf
  };

  public static final int[] ID_o4 = {
    0x010100b2,
    0x01010176,
    0x0101017b,
    0x01010262,
    0x7f03033d
  };

  public static final int[] ID_p4 = {0x010100d0, 0x7f030110};

  public static final int[] ID_q4 = {
    0x0101011c,
    0x01010194,
    0x01010195,
    0x01010196,
    0x0101030c,
    0x0101030d
  };

  /**
   * One entry, reachable only at index 0; the same value is at index 1 of ID_i.
   */
  public static final int[] ID_r4 = {0x01010199};

  public static final int[] ID_s4 = {0x7f030152};

  /**
   * 14 entries: three 0x0101 values, then eleven 0x7f03 values.
   */
  public static final int[] ID_t4 = {
    0x01010124,
    0x01010125,
    0x01010142,
    0x7f0303a1,
    0x7f0303bc,
    0x7f0303e1,
    0x7f0303e2,
    0x7f0303e4,
    0x7f03043b,
    0x7f03043c,
    0x7f03043d,
    0x7f030461,
    0x7f030468,
    0x7f030469
  };

  public static final int[] ID_u4 = {0x7f030481};

  public static final int[] ID_v4 = {0x01010002, 0x010100f2, 0x0101014f};

  /**
   * 26 entries in near-consecutive order: 0x7f0303e5 + i up to index 12, then 0x7f0303f3 at index
   * 13 after a skipped value, and 0x7f0303fe at index 23 after another.
   */
  public static final int[] ID_w4 = {
    0x7f0303e5,
    0x7f0303e6,
    0x7f0303e7,
    0x7f0303e8,
    0x7f0303e9,
    0x7f0303ea,
    0x7f0303eb,
    0x7f0303ec,
    0x7f0303ed,
    0x7f0303ee,
    0x7f0303ef,
    0x7f0303f0,
    0x7f0303f1,
    0x7f0303f3,
    0x7f0303f4,
    0x7f0303f5,
    0x7f0303f6,
    0x7f0303f7,
    0x7f0303f8,
    0x7f0303f9,
    0x7f0303fa,
    0x7f0303fb,
    0x7f0303fc,
    0x7f0303fe,
    0x7f0303ff,
    0x7f030400
  };

  /**
   * 16 entries: twelve 0x0101 values at indexes 0 to 11, four 0x7f03 values at 12 to 15.
   */
  public static final int[] ID_X4 = {
    0x01010095,
    0x01010096,
    0x01010097,
    0x01010098,
    0x0101009a,
    0x0101009b,
    0x01010161,
    0x01010162,
    0x01010163,
    0x01010164,
    0x010103ac,
    0x01010585,
    0x7f0301c2,
    0x7f0301cb,
    0x7f030407,
    0x7f030429
  };

  public static final int[] ID_l5 = {0x7f030427};

  /**
   * 63 entries, indexes 0 to 62; the highest index constant here, 62, reaches exactly its last
   * entry.
   */
  public static final int[] ID_n5 = {
    0x0101000e,
    0x0101009a,
    0x01010150,
    0x7f030077,
    0x7f030078,
    0x7f030079,
    0x7f03007a,
    0x7f03007b,
    0x7f03007c,
    0x7f03007d,
    0x7f03007e,
    0x7f03007f,
    0x7f030080,
    0x7f030081,
    0x7f030133,
    0x7f030134,
    0x7f030135,
    0x7f030136,
    0x7f030137,
    0x7f030138,
    0x7f03017e,
    0x7f03017f,
    0x7f030180,
    0x7f030181,
    0x7f030182,
    0x7f030183,
    0x7f030188,
    0x7f030189,
    0x7f03018a,
    0x7f03018b,
    0x7f03018c,
    0x7f03018d,
    0x7f03018e,
    0x7f030192,
    0x7f0301d8,
    0x7f0301d9,
    0x7f0301da,
    0x7f0301db,
    0x7f0301e2,
    0x7f0301e3,
    0x7f0301e4,
    0x7f0301e5,
    0x7f03031e,
    0x7f03031f,
    0x7f030320,
    0x7f030321,
    0x7f030322,
    0x7f03032f,
    0x7f030330,
    0x7f030331,
    0x7f03033f,
    0x7f030340,
    0x7f030341,
    0x7f03037e,
    0x7f030381,
    0x7f0303c6,
    0x7f0303c7,
    0x7f0303c8,
    0x7f0303c9,
    0x7f0303ca,
    0x7f0303dc,
    0x7f0303dd,
    0x7f0303de
  };

  public static final int[] ID_x6 = {0x01010034, 0x7f030184, 0x7f030185};

  /**
   * 30 entries: two 0x0101 values, then 28 0x7f03 values.
   */
  public static final int[] ID_B6 = {
    0x010100af,
    0x01010140,
    0x7f03008a,
    0x7f0300ea,
    0x7f0300eb,
    0x7f030113,
    0x7f030114,
    0x7f030115,
    0x7f030116,
    0x7f030117,
    0x7f030118,
    0x7f0302ad,
    0x7f0302ae,
    0x7f0302d0,
    0x7f0302dc,
    0x7f0302ff,
    0x7f030300,
    0x7f03033d,
    0x7f0303d8,
    0x7f0303d9,
    0x7f0303da,
    0x7f030448,
    0x7f03044c,
    0x7f03044d,
    0x7f03044e,
    0x7f03044f,
    0x7f030450,
    0x7f030451,
    0x7f030453,
    0x7f030454
  };

  /**
   * Six 0x0101 values at indexes 0 to 5 and one 0x7f03 value at index 6.
   */
  public static final int[] ID_C6 = {
    0x01010034,
    0x010100d5,
    0x010100f6,
    0x0101013f,
    0x01010140,
    0x0101014f,
    0x7f030056
  };

  public static final int[] ID_D6 = {
    0x01010320,
    0x01010321,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103fa,
    0x01010440,
    0x7f03046a
  };

  public static final int[] ID_E6 = {
    0x010100d0,
    0x7f03004b,
    0x7f03010c,
    0x7f03010d,
    0x7f030177,
    0x7f03023b,
    0x7f0302f5,
    0x7f030323,
    0x7f0303c4,
    0x7f03046b,
    0x7f03046d
  };

  public static final int[] ID_F6 = {0x7f030110, 0x7f030358, 0x7f030359, 0x7f03035a, 0x7f03035b};

  /**
   * 0x01010000 at index 0 is the smallest value held in any array here.
   */
  public static final int[] ID_G6 = {0x01010000, 0x010100da, 0x7f030316, 0x7f030319, 0x7f030433};

  public static final int[] ID_H6 = {0x010100d4, 0x7f030056, 0x7f030057};

  /**
   * 0x010100c4 is also the first entry of ID_l1, ID_m1, ID_o1, ID_X1 and ID_M3, and the second of
   * ID_Y1.
   */
  public static final int[] ID_I6 = {0x010100c4};

  /**
   * Three entries, all starting with 0x0101; as everywhere here, an index of 3 or more throws.
   */
  public static final int[] ID_J6 = {0x010100d0, 0x010100f2, 0x010100f3};
}
