package com.me.haopu;

public class GameData {
	public static int[][][] enemyInfo, data_img_point, data_point, YouTongInfo;
	public static short[][][] motion_enemy;
	public static short[][] data_53, data_55, data_60, data_61, data_81, data_87, data_111, data_huicheng, data_xue, data_zidan,
			data_enemy1, data_enemy1_1, data_enemy2, data_enemy2_1, data_enemy3, data_enemy4, data_enemy5, data_enemy6;

	public static void initAllData() {}
}
