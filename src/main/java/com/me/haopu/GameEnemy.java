package com.me.haopu;

import com.me.kbz.GameInterface;

public abstract class GameEnemy extends GameInterface {
	public static int ID = 0;
	public static int djj_index = 0;
	public int id;
	public int en_x, en_y;
	public int Esize, lv;
	public float scalex = 1, scaley = 1;
	public int[] box = new int[4];
	public int[][] Point_XY = new int[3][2];
	public int moveFanWei, move_dir, move_speed;
	public int scrStatus, newStatus;
	public int funType = -1;
	public int indexTime, oneAttackTime, ATimeIndex;
	public int xiaoShi, xiaoShiIndex;
	public int Max_jingjieFanWei, jingjieFanWei, image_JingJie;
	public int jingJieLv, jingJieValue, change_jjValue;
	public boolean is_faXianDie, is_faXianAttack, is_faXianJingYi;
	public boolean is_duiJiangJi, is_duijiang;
	public int dj_index, ciliIndex, cilisuoDing, jjlv1_img;
	public boolean is_beiAttack;
	public boolean is_baoTou = true;

	public GameEnemy() {
		id = ID++;
	}

	public void setStatus(int s) { curStatus = s; index = 0; }
	public void init_Move(int x, int y) {}
	public void run_moveMax() {}
	public void getBox() {}
	public void setBox() { attackBox = new int[4]; coxBox = new int[4]; }
	public void runJingJieValue() {}
	public void findMeDie() {}
	public void CiLiBaoTao() {}
	public void die() {}
	public void clearShuXing() {}
}
