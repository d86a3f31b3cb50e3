/*
 * Maps image constants to file names: each IMG_ constant is the index of its file in FILESNAME, so
 * FILESNAME[IMG_X] gives the file for image X. The array is sorted by character code, not by
 * numeric value, and the constants count up from 0 to 205 in that same order, one per entry.
 * Because each constant is a position, inserting, removing or reordering a file name shifts every
 * later entry, and every constant after that point must be renumbered to match.
 */
package com.me.pak;

/**
 * Holds only static constants and the name table, with no instance state and no methods, so
 * everything in it is used through its static members.
 */
public class PAK_IMAGES {

	/**
	 * Indices start at 0 and rise by exactly one per constant, matching the array's zero-based
	 * positions. The last constant, IMG_ZIDAN, is 205, which is the final index of the 206-entry
	 * array.
	 */
	public static final int IMG_1 = 0;
	public static final int IMG_10 = 1;
	/**
	 * Sorting by character code puts "100.png" right after "10.png". The two names first differ at
	 * their third character, '.' against '0', and '.' has the lower code, so IMG_100 is 2 while
	 * IMG_2 is 32.
	 */
	public static final int IMG_100 = 2;
	public static final int IMG_101 = 3;
	public static final int IMG_102 = 4;
	public static final int IMG_103 = 5;
	public static final int IMG_104 = 6;
	public static final int IMG_105 = 7;
	/**
	 * A suffix such as _1 makes a separate entry placed directly after its base name. "105.jpg"
	 * and "105_1.png" first differ at '.' against '_', and '.' sorts lower, so FILESNAME[8] is
	 * "105_1.png".
	 */
	public static final int IMG_105_1 = 8;
	public static final int IMG_106 = 9;
	public static final int IMG_107 = 10;
	public static final int IMG_108 = 11;
	public static final int IMG_109 = 12;
	public static final int IMG_11 = 13;
	public static final int IMG_110 = 14;
	public static final int IMG_111 = 15;
	public static final int IMG_112 = 16;
	public static final int IMG_113 = 17;
	public static final int IMG_114 = 18;
	/**
	 * The digits in a constant's name are part of the file name, not the index, and the names skip
	 * numbers that have no file: IMG_114 is 18 and IMG_117 is 19.
	 */
	public static final int IMG_117 = 19;
	public static final int IMG_118 = 20;
	public static final int IMG_119 = 21;
	public static final int IMG_12 = 22;
	public static final int IMG_120 = 23;
	public static final int IMG_121 = 24;
	public static final int IMG_13 = 25;
	public static final int IMG_14 = 26;
	public static final int IMG_15 = 27;
	public static final int IMG_16 = 28;
	public static final int IMG_17 = 29;
	public static final int IMG_18 = 30;
	public static final int IMG_19 = 31;
	public static final int IMG_2 = 32;
	public static final int IMG_20 = 33;
	public static final int IMG_21 = 34;
	public static final int IMG_22 = 35;
	public static final int IMG_23 = 36;
	public static final int IMG_24 = 37;
	public static final int IMG_25 = 38;
	public static final int IMG_26 = 39;
	public static final int IMG_27 = 40;
	public static final int IMG_28 = 41;
	public static final int IMG_29 = 42;
	public static final int IMG_29_1 = 43;
	public static final int IMG_3 = 44;
	public static final int IMG_30 = 45;
	public static final int IMG_31 = 46;
	public static final int IMG_32 = 47;
	public static final int IMG_33 = 48;
	public static final int IMG_34 = 49;
	public static final int IMG_35 = 50;
	public static final int IMG_36 = 51;
	public static final int IMG_36_1 = 52;
	public static final int IMG_36_2 = 53;
	public static final int IMG_38 = 54;
	public static final int IMG_38_1 = 55;
	public static final int IMG_38_2 = 56;
	/**
	 * "3_1.jpg" comes after "38_2.png" rather than next to "3.jpg". The '_' character has a higher
	 * code than any digit, so every name that starts with "3" followed by a digit sorts before it.
	 */
	public static final int IMG_3_1 = 57;
	public static final int IMG_4 = 58;
	public static final int IMG_40 = 59;
	public static final int IMG_40_1 = 60;
	public static final int IMG_40_2 = 61;
	public static final int IMG_41 = 62;
	public static final int IMG_41_1 = 63;
	public static final int IMG_41_2 = 64;
	public static final int IMG_42 = 65;
	public static final int IMG_42_1 = 66;
	public static final int IMG_42_2 = 67;
	public static final int IMG_43 = 68;
	public static final int IMG_43_2 = 69;
	public static final int IMG_44 = 70;
	public static final int IMG_45 = 71;
	public static final int IMG_46 = 72;
	public static final int IMG_47 = 73;
	public static final int IMG_48 = 74;
	public static final int IMG_49 = 75;
	public static final int IMG_5 = 76;
	public static final int IMG_50 = 77;
	public static final int IMG_51 = 78;
	public static final int IMG_52 = 79;
	public static final int IMG_53 = 80;
	public static final int IMG_54 = 81;
	public static final int IMG_55 = 82;
	public static final int IMG_56 = 83;
	public static final int IMG_57 = 84;
	public static final int IMG_58 = 85;
	public static final int IMG_59 = 86;
	public static final int IMG_6 = 87;
	public static final int IMG_60 = 88;
	public static final int IMG_61 = 89;
	public static final int IMG_62 = 90;
	public static final int IMG_63 = 91;
	public static final int IMG_64 = 92;
	public static final int IMG_65 = 93;
	public static final int IMG_66 = 94;
	public static final int IMG_67 = 95;
	public static final int IMG_68 = 96;
	public static final int IMG_69 = 97;
	public static final int IMG_7 = 98;
	public static final int IMG_70 = 99;
	public static final int IMG_71 = 100;
	public static final int IMG_72 = 101;
	public static final int IMG_73 = 102;
	public static final int IMG_76 = 103;
	public static final int IMG_77 = 104;
	public static final int IMG_78 = 105;
	public static final int IMG_79 = 106;
	public static final int IMG_8 = 107;
	public static final int IMG_80 = 108;
	public static final int IMG_81 = 109;
	public static final int IMG_82 = 110;
	public static final int IMG_83 = 111;
	public static final int IMG_84 = 112;
	public static final int IMG_85 = 113;
	public static final int IMG_86 = 114;
	public static final int IMG_87 = 115;
	public static final int IMG_88 = 116;
	public static final int IMG_89 = 117;
	public static final int IMG_9 = 118;
	public static final int IMG_90 = 119;
	public static final int IMG_91 = 120;
	public static final int IMG_92 = 121;
	public static final int IMG_93 = 122;
	public static final int IMG_94 = 123;
	public static final int IMG_95 = 124;
	public static final int IMG_96 = 125;
	public static final int IMG_97 = 126;
	public static final int IMG_98 = 127;
	public static final int IMG_99 = 128;
	/**
	 * Upper-case letters have lower codes than lower-case ones, which is why "DanDao.png" follows
	 * the numeric names directly and comes ahead of the "changjing" entries.
	 */
	public static final int IMG_DANDAO = 129;
	public static final int IMG_CHANGJING1 = 130;
	/**
	 * "changjing10" through "changjing12" come before "changjing2" for the same
	 * character-by-character reason as the numeric names. The comparison is '1' against '2', which
	 * gives IMG_CHANGJING10 = 131 and IMG_CHANGJING2 = 134.
	 */
	public static final int IMG_CHANGJING10 = 131;
	public static final int IMG_CHANGJING11 = 132;
	public static final int IMG_CHANGJING12 = 133;
	public static final int IMG_CHANGJING2 = 134;
	public static final int IMG_CHANGJING3 = 135;
	public static final int IMG_CHANGJING4 = 136;
	public static final int IMG_CHANGJING5 = 137;
	public static final int IMG_CHANGJING6 = 138;
	public static final int IMG_CHANGJING7 = 139;
	public static final int IMG_CHANGJING8 = 140;
	public static final int IMG_CHANGJING9 = 141;
	public static final int IMG_CHOUHEN = 142;
	public static final int IMG_ENEMY1 = 143;
	public static final int IMG_ENEMY1_1 = 144;
	public static final int IMG_ENEMY2 = 145;
	public static final int IMG_ENEMY2_1 = 146;
	/**
	 * Deeper suffixes follow the same rule: "enemy2_1.png" and "enemy2_1_1.png" first differ at
	 * '.' against '_', so the longer name comes next, at 147.
	 */
	public static final int IMG_ENEMY2_1_1 = 147;
	public static final int IMG_ENEMY3 = 148;
	public static final int IMG_ENEMY3_1 = 149;
	public static final int IMG_ENEMY4 = 150;
	public static final int IMG_ENEMY5 = 151;
	public static final int IMG_ENEMY5_1 = 152;
	public static final int IMG_ENEMY6 = 153;
	public static final int IMG_FPS = 154;
	public static final int IMG_HELP1 = 155;
	public static final int IMG_HELP2 = 156;
	public static final int IMG_HELP3 = 157;
	public static final int IMG_HELP4 = 158;
	public static final int IMG_HUICHENG = 159;
	public static final int IMG_JINJIEQUAN = 160;
	public static final int IMG_JUJIJING = 161;
	public static final int IMG_KAIJI = 162;
	public static final int IMG_MIDMUNE = 163;
	public static final int IMG_NAQIANG = 164;
	public static final int IMG_NUM_JULI = 165;
	public static final int IMG_NUM_TIME = 166;
	public static final int IMG_NUM_UI = 167;
	public static final int IMG_NUM_XINTIAO = 168;
	public static final int IMG_NUM_XUELIANG = 169;
	public static final int IMG_NUM_YOUXIAOJULI = 170;
	public static final int IMG_PLAY_UI1 = 171;
	public static final int IMG_QIANG1 = 172;
	public static final int IMG_QIANG2 = 173;
	public static final int IMG_QIANG3 = 174;
	public static final int IMG_QIANG4 = 175;
	public static final int IMG_QIANG5 = 176;
	public static final int IMG_QIANG6 = 177;
	public static final int IMG_QIANG7 = 178;
	public static final int IMG_QIANG8 = 179;
	public static final int IMG_QIANG9 = 180;
	public static final int IMG_TAITI1 = 181;
	public static final int IMG_TAITI10 = 182;
	public static final int IMG_TAITI11 = 183;
	public static final int IMG_TAITI2 = 184;
	public static final int IMG_TAITI3 = 185;
	public static final int IMG_TAITI4 = 186;
	public static final int IMG_TAITI5 = 187;
	/**
	 * Numbering runs straight on across skipped names: IMG_TAITI5 is 187 and IMG_TAITI7 is 188,
	 * with no entry between them, so neighbouring constants need not have consecutive digits in
	 * their names.
	 */
	public static final int IMG_TAITI7 = 188;
	public static final int IMG_TAITI8 = 189;
	public static final int IMG_TAITI9 = 190;
	public static final int IMG_XUE = 191;
	public static final int IMG_ZHANGAIWU1 = 192;
	public static final int IMG_ZHANGAIWU10 = 193;
	public static final int IMG_ZHANGAIWU11 = 194;
	public static final int IMG_ZHANGAIWU12 = 195;
	public static final int IMG_ZHANGAIWU2 = 196;
	public static final int IMG_ZHANGAIWU3 = 197;
	public static final int IMG_ZHANGAIWU4 = 198;
	public static final int IMG_ZHANGAIWU5 = 199;
	public static final int IMG_ZHANGAIWU6 = 200;
	public static final int IMG_ZHANGAIWU7 = 201;
	public static final int IMG_ZHANGAIWU8 = 202;
	public static final int IMG_ZHANGAIWU9 = 203;
	/**
	 * "zhunXin.png" comes before "zidan.png" because their second characters are 'h' and 'i'. The
	 * capital X never takes part in the comparison, so it has no effect on the order.
	 */
	public static final int IMG_ZHUNXIN = 204;
	public static final int IMG_ZIDAN = 205;
	/**
	 * Each file name carries its own extension, and .png and .jpg are mixed, so code that turns an
	 * index into a file name must take the extension from this table. It cannot be worked out from
	 * the constant; IMG_3 is "3.jpg" while IMG_30 is "30.png". The entries must stay in the same
	 * order as the constants above: a name moved by one slot here silently pairs every later
	 * constant with the wrong image.
	 */
	public static final String[] FILESNAME = new String[] { "1.png",
			"10.png", "100.png", "101.png", "102.png", "103.png", "104.jpg",
			"105.jpg", "105_1.png", "106.png", "107.png", "108.png", "109.png",
			"11.png", "110.png", "111.png", "112.png", "113.png", "114.png",
			"117.png", "118.png", "119.png", "12.png", "120.png", "121.png",
			"13.png", "14.png", "15.png", "16.png", "17.jpg", "18.png",
			"19.jpg", "2.png", "20.jpg", "21.jpg", "22.jpg", "23.jpg",
			"24.jpg", "25.jpg", "26.jpg", "27.jpg", "28.jpg", "29.jpg",
			"29_1.jpg", "3.jpg", "30.png", "31.png", "32.png", "33.png",
			"34.png", "35.png", "36.png", "36_1.png", "36_2.png", "38.png",
			"38_1.png", "38_2.png", "3_1.jpg", "4.png", "40.png", "40_1.png",
			"40_2.png", "41.png", "41_1.png", "41_2.png", "42.png", "42_1.png",
			"42_2.png", "43.png", "43_2.png", "44.png", "45.png", "46.png",
			"47.png", "48.png", "49.png", "5.png", "50.png", "51.png",
			"52.png", "53.png", "54.png", "55.png", "56.png", "57.png",
			"58.png", "59.png", "6.png", "60.png", "61.png", "62.png",
			"63.png", "64.png", "65.png", "66.png", "67.png", "68.png",
			"69.png", "7.png", "70.png", "71.png", "72.png", "73.png",
			"76.png", "77.png", "78.png", "79.png", "8.png", "80.jpg",
			"81.png", "82.png", "83.png", "84.png", "85.png", "86.png",
			"87.png", "88.png", "89.png", "9.png", "90.png", "91.png",
			"92.png", "93.png", "94.png", "95.png", "96.png", "97.png",
			"98.png", "99.png", "DanDao.png", "changjing1.jpg",
			"changjing10.jpg", "changjing11.jpg", "changjing12.jpg",
			"changjing2.jpg", "changjing3.jpg", "changjing4.jpg",
			"changjing5.jpg", "changjing6.jpg", "changjing7.jpg",
			"changjing8.jpg", "changjing9.jpg", "chouhen.png", "enemy1.png",
			"enemy1_1.png", "enemy2.png", "enemy2_1.png", "enemy2_1_1.png",
			"enemy3.png", "enemy3_1.png", "enemy4.png", "enemy5.png",
			"enemy5_1.png", "enemy6.png", "fps.png", "help1.jpg", "help2.jpg",
			"help3.jpg", "help4.jpg", "huicheng.png", "jinjiequan.png",
			"jujijing.png", "kaiji.jpg", "midmune.png", "naqiang.png",
			"num_juli.png", "num_time.png", "num_ui.png", "num_xintiao.png",
			"num_xueliang.png", "num_youxiaojuli.png", "play_ui1.png",
			"qiang1.png", "qiang2.png", "qiang3.png", "qiang4.png",
			"qiang5.png", "qiang6.png", "qiang7.png", "qiang8.png",
			"qiang9.png", "taiti1.jpg", "taiti10.jpg", "taiti11.jpg",
			"taiti2.jpg", "taiti3.jpg", "taiti4.jpg", "taiti5.jpg",
			"taiti7.jpg", "taiti8.jpg", "taiti9.jpg", "xue.png",
			"zhangaiwu1.png", "zhangaiwu10.png", "zhangaiwu11.png",
			"zhangaiwu12.png", "zhangaiwu2.png", "zhangaiwu3.png",
			"zhangaiwu4.png", "zhangaiwu5.png", "zhangaiwu6.png",
			"zhangaiwu7.png", "zhangaiwu8.png", "zhangaiwu9.png",
			"zhunXin.png", "zidan.png" };
}
