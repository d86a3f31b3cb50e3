/*
 * Runs a level of a shooting game: it resets state by phase code, spawns enemies in waves, moves
 * the wind aim offset, and decides win or loss each tick. initGame takes a phase code. Code 2
 * derives the level type and goal from GuanKatype, and code 11 builds the enemy list and the
 * enemy_point slot table that addEnemy and run_initNextEnemy later use to respawn rows. move is
 * the per-tick driver: it advances play_time, updates wind, effects, enemies and role, runs the
 * bombing sequence, then asks runWinAndLose for a result and either switches canvas state or
 * counts down the level timer. The enemy and oil-drum vectors are static, so every instance shares
 * them.
 */
package com.me.haopu;

import com.me.gameUi.GameTeach;
import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameFile;
import com.me.kbz.GameInterface;
import com.me.kbz.GameMapTile;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;

import java.util.Vector;

public class GameEngine extends GameInterface {
	/**
	 * Element order matters: role.qiang.juJiJingMove holds a position in this vector, so any
	 * removal has to keep that index in step (see runEnemy).
	 */
	public static Vector<GameEnemy> enemy = new Vector<GameEnemy>();
	GameMapTile map;
	GamePlay gp = new GamePlay(); 
	public GameFile gamefile;  
	/**
	 * Builds the role with a back-reference to this engine, then loads the static tables that
	 * initGame and addEnemy index by gameRank.
	 */
	public GameEngine(){
		
		this.role = new GameRole(this);
		this.eff = new GameEffect();
		GameData.initAllData();
	}  
	
	@Override
	public void init(){
		
   }	
    /**
     * Codes without a case do nothing. Case 11 reads gameRankType, which only case 2 sets here, so
     * case 2 must run first for the level being started.
     */
    void initGame(int Action){
    	switch (Action) {
		case 8:
			youTong.removeAllElements();
			for(int i=0;i<GameData.YouTongInfo[gameRank].length;i++){
				GameYouTong yt = new GameYouTong(GameData.YouTongInfo[gameRank][i]);
				youTong.addElement(yt);
			}
			break;
		case 11:
			enemy_point = null;
			enemy_boShu = 0;
			int enemyNum =0;
			// Only the first matching row supplies the per-wave count (column 10) and the wave
			// total (column 9); later rows of the same type are counted but not read for those.
			for(int i=0;i<GameData.enemyInfo[gameRank].length;i++){
				if(gameRankType == GameData.enemyInfo[gameRank][i][6]){//敌人分类1/2/3/4
					if(enemyNum == 0){
						enemy_Tnum = GameData.enemyInfo[gameRank][i][10];//每波敌人数量
						enemy_TboShu = GameData.enemyInfo[gameRank][i][9];//敌人波
					}
					enemyNum++;
				}
			}
			// One slot per matching row: [0] holds the enemy type and [1] the slot state, where 2
			// or 3 means on the field and 0 or 1 means free. Adding or subtracting 2 toggles a
			// slot and keeps the low bit that addEnemy reads.
			enemy_point = new int[enemyNum][2];
			enemy_siWang = 0;
			enemy_live = enemy_Tnum;//存活敌人
			enemy_OutNum = enemyNum;//最大出兵数量，每波数量
			enemy_nowNum = enemyNum;//当前出兵数量，每波数量
			// GuanKatype packs two digits: the ones digit is the goal and the tens digit is the
			// level type (case 2). For example, 23 gives type 2 and goal 3.
			gameRankMuBiao = GuanKatype[gameRank][xiaoGameRank] % 10;//关卡目标
			// Column 0 selects the class. Types 3 and 4 share GameEnemy4, and a type outside 0..6
			// adds nothing, which leaves the slot table longer than the vector.
			for(int i=0;i<GameData.enemyInfo[gameRank].length;i++){
				if(gameRankType == GameData.enemyInfo[gameRank][i][6]){//敌人波
					switch (GameData.enemyInfo[gameRank][i][0]) {
					case 0://定义敌人
						GameEnemy1 gept1 = new GameEnemy1(GameData.enemyInfo[gameRank][i]);
					    enemy.addElement(gept1);
						break;
					case 1://定义敌人
						GameEnemy2 gept2 = new GameEnemy2(GameData.enemyInfo[gameRank][i]);
					    enemy.addElement(gept2);
						break;
					case 2://定义敌人
						GameEnemy3 gept3 = new GameEnemy3(GameData.enemyInfo[gameRank][i]);
					    enemy.addElement(gept3);
						break;
					case 3://定义敌人
					case 4://定义敌人
						GameEnemy4 gept4 = new GameEnemy4(GameData.enemyInfo[gameRank][i]);
					    enemy.addElement(gept4);
						break;
					case 5://定义敌人
						GameEnemy5 gept5 = new GameEnemy5(GameData.enemyInfo[gameRank][i]);
					    enemy.addElement(gept5);
						break;
					case 6://定义敌人
						GameEnemy6 gept6 = new GameEnemy6(GameData.enemyInfo[gameRank][i]);
					    enemy.addElement(gept6);
						break;
					}
				}
			}

			// Slot i is filled from vector position i, so the two line up only if the vector was
			// empty before this case; case 1 empties it. Every slot starts taken because every
			// row's enemy is spawned here.
			for(int i=0;i<enemy.size();i++){
				GameEnemy eny = enemy.elementAt(i);
				enemy_point[i][0] = eny.type;
				if(eny.scrStatus == 6){
					enemy_point[i][1] = 2;//待机
				}else{
					enemy_point[i][1] = 3;//移动。显示
				}
			}
			initGuanKaType(gameRankMuBiao);
			GameWinAndLose.TDaChuZiDan = 0;
			GameWinAndLose.DaZhongEnemy = 0;
			GameWinAndLose.BaoTaoShu = 0;
			inWinOrLose = -1;
			is_PushDown = false;
			is_HongZha = false;
			if(man_youTong == 0){
				man_youTongIndex = 0;
			}
			break;
		case 4://筹备成功进入游戏
			// Restarts NowJingJIeValue, the running maximum that runEnemy raises and playSound
			// reads.
			eff.jisha_num = -1;
			eff.baoTuo_num = -1;
			NowJingJIeValue = 0;
			break;
		case 1://主游戏菜单
			// Full level teardown. It also sets juli back to 100, the distance MingZhongPianYi
			// compares with the gun's range, and restarts GameEnemy.ID.
			menuItem.Item.removeAllElements();		//清空原有数据
			enemy.removeAllElements();
			eff.clearAllEffectV();
			is_change_FengXiang = false;
			menuItem.is_shiYong_bingxi = false;
			menuItem.is_bingxiLenQue = false;
			initFengInfo();
			juli = 100;
			gxt.init();
			role.init();
			GameEnemy.ID =0;
			inWinOrLoseTime = 0;
			muisctype = 0;
			is_jingBao = false;
			is_chongNeng = false;
			GameWinAndLose.is_hongZan = false;
			timeIndexOver = 0;
			muiscIndex = 0;
			tili = Ttili;
			break;
		case 6://商店
			for(int i=0;i<play_button.length;i++){
				play_button[i] = 0;
			}
			play_button[3] = 2;
			play_button[4] = 2;
			play_button[6] = 2;
			break;
		case 2:
			is_pause = false;
			pauseIndex = 0;
			GameYanTi.is_AddHuiCeng = false;
			is_KaiqiangTiao = false;
			isPress = false;
			isPress1 = false;
			role_hp = max_hp;
			Tscore = 0;
			qiang_Status = 0;
			ScaleX = scr_ScaleX;
			ScaleY = scr_ScaleY;
			SX = 0;
			SY = 0;
			is_up_close = true;
			play_time = 0;
			gameRankType = GuanKatype[gameRank][xiaoGameRank]/10;
			renWuNum = 0;
			renWuSclae = 0;
			yeShiNum = 0;
			// Rank 0 is the tutorial: 6000 hp and a fresh GameTeach starting at step 0 or 11.
			// Other ranks get 100 hp, TeachNum 100, and either is_yeShiYi (types 1 and 2) or
			// is_renWu with the game paused. Either flag makes move() skip its body until it is
			// cleared.
			if(gameRank == 0){
				max_hp = 6000;
				role_hp = max_hp;
				is_renWu = false;
				is_GamePause = false;
				for(int i=0;i<TeachNum_Run.length;i++){
					TeachNum_Run[i]=0;
				}
				
				gt = null;
				gt = new GameTeach();
				if(xiaoGameRank == 0){
					TeachNum=0;
				}else{
					TeachNum=11;
				}
				TeachNum_Run[TeachNum]=1;
				DaoJuNum[1] = 0;
			}else{
				max_hp = 100;
				role_hp = max_hp;
				
				gt = null; 
				TeachNum = 100;
				DaoJuNum[1] = 1;
				if(gameRankType == 1 || gameRankType == 2){
					is_yeShiYi = true;
					is_renWu = false;
					yeShiNum=0;
				}else{
					is_renWu = true;
					is_GamePause = true;
				}
			}
			break;
		case 3:
			is_xiaoYinQi = false;
			is_JingSui = false;
			js_index = 0;
			soundLuiDan = false;
			LuiDanIndex = 0;
			break;
		}
    }
    /**
     * Respawns the enemy for slot j. It walks this level's rows of the current type, counting
     * matches, and acts on the j-th. The slot's low bit (0 after a standby enemy, 1 after a moving
     * one) decides how the stored type is re-rolled before the matching class is built and tagged
     * with id j.
     */
    public void addEnemy(int j){
    	int num = 0;
    	for(int i=0;i<GameData.enemyInfo[gameRank].length;i++){
			if(gameRankType == GameData.enemyInfo[gameRank][i][6]){//敌人波
				if(num == j){
					int type = enemy_point[j][0];
					// On a standby slot, types 0 and 1 are re-rolled only above rank 5. When
					// GameRandom.result(0, 2) returns 1, the type comes from GameRandom.result(5,
					// 7); otherwise it becomes 0. Types 4 and 5 always go through that draw.
					if(enemy_point[j][1] == 0){					
						switch (enemy_point[j][0]) {
						case 0:	
							if(gameRank > 5){
								if(GameRandom.result(0, 2) == 1){
									type = GameRandom.result(5, 7);
								}else{
									type = 0;
								}
							}
							break;
						case 1:	
							if(gameRank > 5){
								if(GameRandom.result(0, 2) == 1){
									type = GameRandom.result(5, 7);
								}else{
									type = 0;
								}
							}
							break;
						case 4:	
							type = GameRandom.result(0, 2);
							if(type == 1){
								type = GameRandom.result(5, 7);
							}
							break;
						case 5:	
							type = GameRandom.result(0, 2);
							if(type == 1){
								type = GameRandom.result(5, 7);
							}
							break;
						}
					}else{
						switch (enemy_point[j][0]) {
						case 0:	
							type = GameRandom.result(0, 2);
							break;
						case 1:	
							type = GameRandom.result(0, 2);
							break;
						}
					}
					// The type is written into the GameData row itself, so every later read of
					// that row sees it, including the next initGame case 11.
					int[] enemyInfo = GameData.enemyInfo[gameRank][i];
					enemyInfo[0] = type;
					switch (type) {//敌人类型
					case 0://定义敌人
						GameEnemy1 gept1 = new GameEnemy1(enemyInfo);
					    enemy.addElement(gept1);
					    gept1.id = j;
						return;
					case 1://定义敌人
						GameEnemy2 gept2 = new GameEnemy2(enemyInfo);
					    enemy.addElement(gept2);
					    gept2.id = j;
						return;
					case 2://定义敌人
						GameEnemy3 gept3 = new GameEnemy3(enemyInfo);
					    enemy.addElement(gept3);
					    gept3.id = j;
						return;
					case 3://定义敌人
					case 4://定义敌人
						GameEnemy4 gept4 = new GameEnemy4(enemyInfo);
					    enemy.addElement(gept4);
					    gept4.id = j;
						return;
					case 5://定义敌人
						GameEnemy5 gept5 = new GameEnemy5(enemyInfo);
					    enemy.addElement(gept5);
					    gept5.id = j;
						return;
					case 6://定义敌人
						GameEnemy6 gept6 = new GameEnemy6(enemyInfo);
					    enemy.addElement(gept6);
					    gept6.id = j;
						return;
					}
					// Reached only for a type outside 0..6: nothing spawns, but the search still
					// ends.
					return;
				}
				num++;
			}
    	}
    }
    /**
     * enemyid is the slot to release at the end, or -1 from the bombing sequence. Nothing happens
     * on rank 0 or once enemy_boShu reaches enemy_TboShu. A spawned wave fills a third of the
     * slots (integer division, so 9 slots give 3), chosen at random among the free ones, then
     * advances the wave count.
     */
    public void run_initNextEnemy(int enemyid){
    	int num = 0;
    	if(gameRank != 0){
			if(enemy_boShu != enemy_TboShu){
				// While bombing, only the -1 call acts; a call with a slot index does nothing, not
				// even the slot release.
				if(is_HongZha){
					if(enemyid == -1){
						is_HongZha = false;
						is_GamePause = false;
						is_addenemyId = true;
						for(int i=0;i<enemy_point.length;i++){
							// Bombing frees every taken slot at once, because all enemies were
							// killed together.
							if(enemy_point[i][1] >= 2)
								enemy_point[i][1] -= 2;
						}
						for(int i=0;i<enemy.size();i++){
							GameEnemy eny = enemy.elementAt(i);
							if(eny.hp <=0 ){
								enemy.removeElementAt(i);
								i--;
								// Enemies with curStatus 4 or -1 are removed without counting
								// toward enemy_siWang.
								if(eny.curStatus != 4 && eny.curStatus != -1){
									enemy_siWang++;
								}
							}
						}
						if(enemy_boShu == 0){
							num = enemy_point.length / 3;
						}else{
							num = enemy_point.length / 3;
						}
						System.out.println("出兵敌人数量="+num);
						int num1=0;
						// A taken slot repeats the same iteration through i--, so each of the num
						// draws fills a different free slot.
						for(int i=0;i<num;i++){
							num1 = GameRandom.result(enemy_point.length);//有些敌人死去，或者已活跃，，已经活跃的敌人不能再活跃了
							System.out.println("num1=="+num1);
							if(enemy_point[num1][1] >= 2){
								i--;
							}else{
								addEnemy(num1);
								enemy_point[num1][1] += 2;
							}
						}
						is_addenemyId = false;
						enemy_boShu++;
						if(enemy_boShu < enemy_TboShu){
							// After a bombing wave the threshold comes from twice the living
							// count. For example, 4 survivors set enemy_OutNum to 8 and
							// enemy_nowNum to 4, so the next check needs enemy_nowNum to reach 8/3
							// = 2.
							enemy_OutNum = enemy.size()*2;//最后波数应为敌人数量的2倍
							enemy_nowNum = enemy.size();
						}
						System.out.println("GameEngine:波次=="+ enemy_boShu);
					}
				}else{
					
					if(enemy_boShu == 0){
						num = enemy_OutNum / 3;
					}else{
						num = enemy_OutNum / 3;
					}
					// A wave is due when enemy_nowNum equals a third of enemy_OutNum; for example,
					// 12 fires at 4. This method never lowers enemy_nowNum, so the countdown has
					// to happen elsewhere.
					if(num == enemy_nowNum){
						eff.addEffect(0, 0, GameEffect.EFFECT_DIRENZENGYUAN);
						is_addenemyId = true;
						System.out.println("GameEngine:满足下波出兵条件，开始出兵");
						for(int i=0;i<enemy.size();i++){
							GameEnemy eny = enemy.elementAt(i);
							if(eny.hp <=0 ){
								enemy.removeElementAt(i);
								i--;
							}
						}
						if(enemy_boShu == 0){
							num = enemy_point.length / 3;
						}else{
							num = enemy_point.length / 3;
						}
						System.out.println("出兵敌人数量="+num);
						int num1=0;
						for(int i=0;i<num;i++){
							num1 = GameRandom.result(enemy_point.length);//有些敌人死去，或者已活跃，，已经活跃的敌人不能再活跃了
							System.out.println("num1=="+num1);
							if(enemy_point[num1][1] >= 2){
								i--;
							}else{
								addEnemy(num1);
								enemy_point[num1][1] += 2;
							}
						}
						// Writes each living enemy's current type back into its slot, using eny.id
						// as the slot index.
						for(int i=0;i<enemy.size();i++){
							GameEnemy eny = enemy.elementAt(i);
							enemy_point[eny.id][0] = eny.type;
						}
						is_addenemyId = false;
						enemy_boShu++;
						if(enemy_boShu < enemy_TboShu){
							enemy_OutNum = enemy.size();
							enemy_nowNum = enemy_OutNum;
						}
						System.out.println("GameEngine:波次=="+ enemy_boShu);
					}
					// This runs whether or not a wave spawned, and only after the random draw, so
					// the triggering enemy's slot cannot be refilled in that same draw.
					enemy_point[enemyid][1] -= 2;
				}
			}
    	}
    }
    /**
     * rankTimeIndex restarts so that runTime's 30-call count starts fresh. Timed goals reload
     * rankTime only for the ranks they list and keep it for the others. The escort goal places the
     * hostage at (0, 0) with size 70 on ranks other than 3, 7 and 10.
     */
    public void initGuanKaType(int gameRankMuBiao){
    	rankTimeIndex = 0;
    	switch (gameRankMuBiao) {
		case 0://消灭怪物
			break;
		case 1://生存
			switch (gameRank) {
			case 1:
				rankTime = 145;
				break;
			case 2:
				rankTime = 165;
				break;
			case 5:
				rankTime = 270;
				break;
			case 6:
				rankTime = 320;
				break;
			case 8:
				rankTime = 250;
				break;
			case 9:
				rankTime = 300;
				break;
			case 11:
				rankTime = 290;
				break;
			}
			break;
		case 2://护卫
			int x=0;
			int y=0;
			int size = 70;
			if(gameRank == 3){
				x = 1070;
				y = 630;
			}else if(gameRank == 7){
				size = 80;
				x = 952;
				y = 777;
			}else if(gameRank == 10){
				size = 80;
				x = 952;
				y = 777;
			}
			menuItem.addItem(x, y, GameMenuItem.Item_人质, size);
			break;
		case 3://越野
			switch (gameRank) {
			case 3:
				rankTime = 150;
				break;
			case 6:
				rankTime = 260;
				break;
			case 11:
				rankTime = 235;
				break;
			}
			break;
		case 4://防守
			break;
		case 5://逃跑
			switch (gameRank) {
			case 4:
				rankTime = 180;
				break;
			case 8:
				rankTime = 230;
				break;
			case 10:
				rankTime = 210;
				break;
			case 12:
				rankTime = 220;
				break;
			}
			break;
		}
    }
	/**
	 * The x component wins when both components are set. When both are 0, the previous fengDir and
	 * fengSpeed stay.
	 */
	public void initFengInfo(){
		if(feng[0] != 0){
			if(feng[0] < 0){
				//左
				fengDir = 1;
				fengSpeed = -feng[0];
			}else{
				//右
				fengDir = 0;
				fengSpeed = feng[0];
			}
		}else if(feng[1] != 0){
			if(feng[1] < 0){
				//上
				fengDir = 2;
				fengSpeed = -feng[1];
			}else{
				//下
				fengDir = 3;
				fengSpeed = feng[1];
			}
		}
	}
    /**
     * While juli is within the gun's range, both offsets are 0. Beyond it, each axis is feng times
     * the excess divided by 25; for example, feng {2, 0}, juli 100 and shecheng 50 give {4, 0}.
     */
    public int[] MingZhongPianYi(){
    	int num = juli - role.qiang.shecheng;
    	int[] mingZhongPY = new int[2];
		if(num >= 0){
			for(int i=0;i<feng.length;i++){
				mingZhongPY[i] = feng[i] * (juli - role.qiang.shecheng) / (100/4);
			}
			// The wind is re-rolled every 600 ticks, but only on calls where juli is beyond range.
			// It ends on a single axis, with the sign from GameRandom.result(4) and the strength
			// from GameRandom.result(1, 4). The offset returned was still computed with the old
			// wind.
			if(play_time % (20*30) == 0){
				is_change_FengXiang =true;
				feng[0]=0;
				feng[1]=0;
				int fengdir = GameRandom.result(4);
				int fengli = GameRandom.result(1,4);
				switch (fengdir) {
				case 0:
					feng[0] = fengli;
					break;
				case 1:
					feng[0] = -fengli;
					break;
				case 2:
					feng[1] = -fengli;
					break;
				case 3:
					feng[1] = fengli;
					break;
				}
				initFengInfo();
			}
			return mingZhongPY;
		}else{
			return mingZhongPY;
		}
	}
	/**
	 * Normally the offset is replaced outright. After a wind change it glides about two units per
	 * tick toward the new target: if GetDistance reports 10 for a gap of (10, 0), x moves by
	 * 10*2/10 = 2. The glide ends at a distance of 1 or less, or when both axes match.
	 */
	public void FengXingBiaoMove(){
		if(is_change_FengXiang){
			CH_mingZhongPY = MingZhongPianYi();
			int distance = M3DMath.GetDistance(mingZhongPY[0], mingZhongPY[1], CH_mingZhongPY[0], CH_mingZhongPY[1]);
			if(distance <= 1){
				is_change_FengXiang = false;
			}else{
				mingZhongPY[0] -= (mingZhongPY[0] - CH_mingZhongPY[0])*2 / distance;
				mingZhongPY[1] -= (mingZhongPY[1] - CH_mingZhongPY[1])*2 / distance;
				if(mingZhongPY[0] == CH_mingZhongPY[0] && mingZhongPY[1] == CH_mingZhongPY[1]){
					is_change_FengXiang = false;
				}
			}
		}else{
			mingZhongPY=MingZhongPianYi();
		}
	}
	public void drawEnemy(){
		for (int i = 0; i < enemy.size(); i++) {
			GameEnemy eny = enemy.elementAt(i); 
			eny.paint();
		}
	}
	/**
	 * While the freeze item is in use and qiang_Status is 1, enemies skip even ticks and so move
	 * at half rate. Living enemies raise NowJingJIeValue to the highest alert seen; dead ones stay
	 * until xiaoShiIndex reaches xiaoShi.
	 */
	public void runEnemy(){
		if(menuItem.is_shiYong_bingxi && qiang_Status == 1 && play_time%2 ==0){//冰戏禁锢
		}else{
			for (int i = 0; i < enemy.size(); i++) {
				GameEnemy eny = enemy.elementAt(i); 
				eny.move();
				if(eny.hp > 0){
					if(NowJingJIeValue < eny.jingJieValue){
						NowJingJIeValue = eny.jingJieValue;
					}
				}else{
					if(eny.xiaoShiIndex >= eny.xiaoShi){
						enemy.removeElementAt(i);
						// Removing an enemy before the lock shifts the lock down by one, so it
						// stays on the same enemy.
						if(role.qiang.juJiJingMove > i){
							role.qiang.juJiJingMove--;
						}
						i--;
					}
				}
			}
			JuJiJingMove();
		}
	}
	/**
	 * Acts only when the game is not paused, DaoJuNum[5] and qiang_Status are nonzero, there is no
	 * press and no current lock. It clears cilisuoDing on every enemy, then locks onto the first
	 * living enemy whose raised, SX/SY-shifted position lies within 1.5 times its jingjieFanWei of
	 * (400, 240). The lock is a vector position, not eny.id.
	 */
	public void JuJiJingMove(){
		if(!is_GamePause && DaoJuNum[5] != 0 && qiang_Status!= 0){
			if(is_PushDown || role.qiang.juJiJingMove >= 0 ){
				
			}else{
				for (int i = 0; i < enemy.size(); i++) {
					GameEnemy eny = enemy.elementAt(i); 
					eny.cilisuoDing =0;
					role.qiang.juJiJingMove =-1;
				}
				for (int i = 0; i < enemy.size(); i++) {
					GameEnemy eny = enemy.elementAt(i); 
					if(eny.hp > 0){
						int juli = M3DMath.GetDistance(eny.en_x+SX,(int)(eny.en_y-(eny.box[1]+eny.box[3])*eny.scaley+SY),400,240);
						if(juli <= eny.jingjieFanWei*1.5f){
							eny.cilisuoDing =0;
							role.qiang.juJiJingMove =i;
							System.out.println("GameEngine::磁力爆头选中的敌人ID="+eny.id);
							System.out.println("GameEngine::磁力爆头选中的敌人在enemy中的ID="+i);
							break;
						}
					}
					
				}
			}
		}
	}
	/**
	 * Timed on play_time while the game is kept paused. Below tick 30, two random explosions are
	 * added every 5 ticks. After tick 30, every living enemy's hp is set to 0. Tick 80 adds the
	 * reinforcement effect. From tick 101 on, run_initNextEnemy(-1) is called each tick, and that
	 * call clears is_HongZha when it spawns the next wave.
	 */
	public void HongZha(){
		if(is_HongZha){
			is_GamePause = true;
			if(play_time%5 == 0  && play_time < 30){
				int zx = GameRandom.result(100,700);
				int zy = GameRandom.result(100,400);
				eff.addEffect(zx, zy, GameEffect.EFFECT_HONGZHA);
				zx = GameRandom.result(100,700);
				zy = GameRandom.result(100,400);
				eff.addEffect(zx, zy, GameEffect.EFFECT_HONGZHA);
			}
			if(play_time > 30 ){
				for (int i = 0; i < enemy.size(); i++) {
					GameEnemy eny = enemy.elementAt(i); 
					if(eny.hp > 0){
						eny.hp =0;
					}
				}
			}
			if(play_time == 80){
				eff.addEffect(0, 0, GameEffect.EFFECT_DIRENZENGYUAN);
			}
			if(play_time > 100 ){
				run_initNextEnemy(-1);
			}
		}
	}
	public static Vector<GameYouTong> youTong = new Vector<GameYouTong>();
	public void drawYouTong(){
		for (int i = 0; i < youTong.size(); i++) {
			GameYouTong yt = youTong.elementAt(i); 
			yt.paint();
		}
	}
	/**
	 * Later calls draw on top, so enemies and drums cover the role and items, and the GameTeach
	 * overlay, when present, goes over everything.
	 */
	@Override
	public void paint() {
		gp.paint();
		eff.paint();
		role.paint();
		menuItem.paint();
		drawEnemy();
		drawYouTong();
		if(gt!= null){
			gt.paint();
		}
	}
	/**
	 * Counts ticks after a win; move() switches state once it reaches 40.
	 */
	public static int inWinOrLoseTime = 0;
	public static int muiscIndex=0;
	/**
	 * A muisctype of 1 replays the track that muiscIndex names and clears the request. Otherwise
	 * the music follows NowJingJIeValue with a gap. At 5 or below it switches to track 2, or to 3
	 * for types 1 and 2 outside the tutorial. At 80 or above it switches back to track 1. Values
	 * in between keep the current track, and muiscIndex makes sure each switch starts its track
	 * once.
	 */
	public void playSound(){
		if(muisctype == 1){//剧情爆炸
			if(muiscIndex == 0){		//开始关怪音乐0
				sound.playMusic(1);
			}else if(muiscIndex == 1){
				if((gameRankType == 1 || gameRankType == 2) && gameRank>0){
					sound.playMusic(3);
				}else{
					sound.playMusic(2);
				}//开始护卫怪音乐2		
			}
			muisctype = 0;
		}else{
			if(NowJingJIeValue <= 5 ){
				if(muiscIndex == 0 ){
					muiscIndex =1;
					if((gameRankType == 1 || gameRankType == 2) && gameRank>0){
						sound.playMusic(3);
					}else{
						sound.playMusic(2);
					}
				}
			}else{
				if(soundLuiDan){
					// Since LuiDanIndex has to pass 50, soundLuiDan is cleared on the 52nd call
					// after it is set. The count advances only while the alert value is above 5.
					if(LuiDanIndex++ > 50){
						soundLuiDan = false;
						LuiDanIndex = 0;
					}
				}
				if(NowJingJIeValue >= 80 ){
					if(muiscIndex == 1){         //开始关怪音乐0	
						muiscIndex = 0;
						sound.playMusic(1);
					}
				}
			}
		}
	}
	/**
	 * The whole tick is skipped while is_yeShiYi, is_renWu or is_chongNeng is set, or on rank 2
	 * while man_youTong is 0. Teaching steps 5, 15 and 20 freeze the enemies, the role and the
	 * music while everything else runs.
	 */
	@Override
	public void move() { 
		if(!is_yeShiYi && !is_renWu && !(gameRank ==2 &&man_youTong == 0) && !is_chongNeng){
			if(gt != null ){
				gt.move();
			}
			play_time++;
			FengXingBiaoMove();
			gp.move();
			eff.move();
			menuItem.move();
		    if(TeachNum != 5 && TeachNum != 15 && TeachNum != 20){//可以瞄准，不动
		    	runEnemy();
		    	role.move();
		    	playSound();
		    }
		    gxt.move();
			HongZha();
			inWinOrLose = runWinAndLose();
			// A result of 0 switches to state 30 at once. A result of 1 waits 40 ticks before
			// state 23. The level timer counts only while there is no result.
			if(inWinOrLose != -1){
				is_GamePause = true;
				if(inWinOrLose == 0){
					MyGameCanvas.setST_2((byte) 30);		//游戏结束
				}else{
					if(inWinOrLoseTime++ < 40){
					}else{
						MyGameCanvas.setST_2((byte) 23);
					}
				}
			}else{
				runTime();
			}
		}
	}
	/**
	 * Only goals 1, 3 and 5 count down. rankTime drops by one on every 30th call (when the index
	 * before increment is 29, 59, ...) and stops at 0.
	 */
	public void runTime(){
		if(rankTime > 0){
			if(gameRankMuBiao == 1 || gameRankMuBiao == 3 || gameRankMuBiao == 5){
				if(rankTimeIndex++%30 ==29){
					rankTime --;
				}
			}
		}
	}
	/**
	 * Returns -1 while the level continues, 0 for a loss and 1 for a win; an unlisted goal always
	 * returns -1. On rank 0, hp is clamped to 1, so hp never causes a loss there.
	 */
	public int runWinAndLose(){
		if(gameRank == 0 && role_hp <=1){
			role_hp =1;
		}
		int resulf = -1;
		switch (gameRankMuBiao) {
		case 0://消灭怪物
			if(enemy_live == 0){
				resulf = 1;
			}else{
				if(role_hp < 1){
					resulf = 0;
				}
			}
			break;
		case 1://生存
			if(enemy_live <=0 && rankTime >0){
				resulf = 1;
			}else{
				if(role_hp < 1 || rankTime <=0){
					resulf = 0;
				}
			}
			break;
		case 2://护卫
			if(enemy_live ==0 ){
				resulf = 1;
			}else{
				// The escort goal fails as soon as role_hp drops below max_hp, so any damage ends
				// it.
				if(role_hp < max_hp){
					resulf = 0;
					sound.playSound(1);
				}
			}
			break;
		case 3://越野
			// This goal is won only through GameEnemy3.is_kill; enemy_live is not checked.
			if(GameEnemy3.is_kill ){
				resulf = 1;
			}else{
				if(role_hp < 1 || rankTime <=0){
					resulf = 0;
				}
			}
			break;
		case 4://防守
			if(enemy_live ==0 ){
				resulf = 1;
			}else{
				// The defend and escape goals also fail once GameEnemy.djj_index reaches 150.
				if(role_hp < 1 || GameEnemy.djj_index >=150){
					resulf = 0;
			}
			}
			break;
		case 5://逃跑
			if(enemy_live ==0 ){
				resulf = 1;
			}else{
				if(role_hp < 1 || rankTime <=0 || GameEnemy.djj_index >=150){
					resulf = 0;
					sound.playSound(1);
				}
			}
			break;
		}
		return resulf;
	}
	/**
	 * Restarts the current level in place. It resets tili, hp and chongNeng_Index, passes Tmoney
	 * through saveNumber, and clears effects and items. Calling initGuanKaType again re-adds the
	 * escort hostage and reloads rankTime for the listed ranks. Dead enemies are removed, the
	 * living get clearShuXing, and the canvas switches to state 7.
	 */
	public void FUHUO(){
		tili = Ttili;	//体力为100
		Tmoney =saveNumber(Tmoney, 1800,1);
		role_hp=max_hp;
		chongNeng_Index =chongNeng;
		eff.clearAllEffectV();
		menuItem.Item.removeAllElements();
		initGuanKaType(gameRankMuBiao);
		is_change_FengXiang = false;
		menuItem.is_shiYong_bingxi = false;
		menuItem.is_bingxiLenQue = false;
		juli = 100;
		role.init();
		inWinOrLoseTime = 0;
		muisctype = 0;
		muiscIndex = 0;
		is_jingBao = false;
		is_chongNeng = false;
		for(int i=0;i<enemy.size();i++){
			GameEnemy eny = enemy.elementAt(i);
			if(eny.hp <=0 ){
				enemy.removeElementAt(i);
				i--;
			}else{
				eny.clearShuXing();
			}
		}
		GameWinAndLose.is_hongZan = false;
		MyGameCanvas.setST_2((byte) 7);
	}
 
}
