/*
 * Applies the outcome of a paid purchase to the shared game state and keeps a byte table of flags
 * in app-private storage. BillingSuccess maps a purchase index to grants on static GameInterface
 * counters, writes each changed value to row 1 through mySql when is_mySql is set, and unpauses
 * the game; BillingFailed only unpauses it. saveRMS and loadRMS move sms_RMS to and from the file
 * "buyu" one byte per slot.
 */
package com.me.haopu;

import android.content.Context;

import com.me.juji2_Me_MM.MainActivity;
import com.me.kbz.GameInterface;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class BillingResult2{
	
	/**
	 * Values held in sms_RMS slots; every slot starts as SMS_NULL.
	 */
	public static final byte SMS_NULL=-1;
	public static final byte SMS_FALSE=0;
	public static final byte SMS_SUCCESS=1;

	
	/**
	 * Purchase indices for BillingSuccess and BillingFailed; ChinaMM uses the same numbers to pick
	 * prompt text and pay code, so the order must stay aligned.
	 */
	public static final int Billing_激活=0;
	public static final int Billing_小军需=1;	
	public static final int Billing_大军需=2;
	public static final int Billing_支援呼叫=3;
	public static final int Billing_磁力爆头=4;
	public static final int Billing_黄金毁灭者=5;

	
	

	/**
	 * Twenty one-byte slots; saveRMS writes and loadRMS reads exactly sms_RMS.length bytes, so
	 * growing the array makes files saved earlier too short to fill it.
	 */
	public static byte[] sms_RMS = new byte[] {
    	SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,
    	SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL };
	
    
    boolean isRepeated;
    boolean useSms=false;
    
	/**
	 * An index outside 0 to 5 matches no case and only unpauses the game.
	 */
	public static  void BillingSuccess(int index){		
		GameInterface.is_GamePause=false;
		switch(index){
		case Billing_激活:{
			GameInterface.jihuo=1;
			
			// Activation sets jihuo and adds two YaoBaoNum, and unlike every other case leaves
			// gameStatus unchanged.
			GameInterface.YaoBaoNum+=2;
			if(GameInterface.is_mySql){
				// The stored value is the new total as a string, e.g. YaoBaoNum 3 plus 2 is
				// written as "5".
				GameInterface.mySql.updateData(1, "YaoBaoNum", ""+GameInterface.YaoBaoNum);
				GameInterface.mySql.updateData(1, "jihuo", ""+1);
			}
		}
		break;
		case Billing_磁力爆头:{
			GameInterface.hongzhaNum+=1;
			GameInterface.YaoBaoNum+=2;
			GameInterface.DaoJuNum[5]=1;
			if(GameInterface.is_mySql){
				GameInterface.mySql.updateData(1, "YaoBaoNum", ""+GameInterface.YaoBaoNum);
				GameInterface.mySql.updateData(1, "DaoJuNum5", ""+GameInterface.DaoJuNum[5]);
				GameInterface.mySql.updateData(1, "hongzhaNum", ""+GameInterface.hongzhaNum);
			}
			GameInterface.gameStatus=GameInterface.gameJiFeiStatus;
		}
		break;
		case Billing_大军需:{
			GameInterface.YaoBaoNum+=4;
			GameInterface.Tmoney+=20888;
			if(GameInterface.is_mySql){
				GameInterface.mySql.updateData(1, "YaoBaoNum", ""+GameInterface.YaoBaoNum);
				GameInterface.mySql.updateData(1, "Tmoney", ""+GameInterface.Tmoney);
			}
			GameInterface.gameStatus=GameInterface.gameJiFeiStatus;
		}
		break;
		case Billing_小军需:{
			GameInterface.YaoBaoNum+=2;
			GameInterface.Tmoney+=10888;
			if(GameInterface.is_mySql){
				GameInterface.mySql.updateData(1, "YaoBaoNum", ""+GameInterface.YaoBaoNum);
				GameInterface.mySql.updateData(1, "Tmoney", ""+GameInterface.Tmoney);
			}
			GameInterface.gameStatus=GameInterface.gameJiFeiStatus;
		}
		break;
		case Billing_支援呼叫:{
			GameInterface.hongzhaNum+=3;
			GameInterface.YaoBaoNum+=2;
			GameInterface.Tmoney+=1000;
			if(GameInterface.is_mySql){
				GameInterface.mySql.updateData(1, "YaoBaoNum", ""+GameInterface.YaoBaoNum);
				GameInterface.mySql.updateData(1, "Tmoney", ""+GameInterface.Tmoney);
				GameInterface.mySql.updateData(1, "hongzhaNum", ""+GameInterface.hongzhaNum);
			}
			GameInterface.gameStatus=GameInterface.gameJiFeiStatus;
		}
		break;	
		case Billing_黄金毁灭者:{
			GameInterface.qiangZhi[5][2][7]=1;
			GameInterface.YaoBaoNum+=2;
			GameInterface.hongzhaNum+=1;
			if(GameInterface.is_mySql){
				GameInterface.mySql.updateData(1, "YaoBaoNum", ""+GameInterface.YaoBaoNum);
				GameInterface.mySql.updateData(1, "qiangZhi527", ""+GameInterface.qiangZhi[5][2][7]);
				GameInterface.mySql.updateData(1, "hongzhaNum", ""+GameInterface.hongzhaNum);
			}
			GameInterface.gameStatus=GameInterface.gameJiFeiStatus;
		}
		break;		
		}
	}	
	/**
	 * Both listed cases are empty, so any index, listed or not, only clears is_GamePause.
	 */
	public static  void BillingFailed(int index){
		GameInterface.is_GamePause=false;
		switch(index){
		case Billing_激活:{
			
		}
		break;
		case Billing_小军需:{
			
		}
		break;
		}
	}
	
	
	
	/**
	 * Any value of i reaches the default branch, so each call sets useSms to true.
	 */
	void getInformation(int i){
		switch(i){	
		default:
		useSms=true;
	}
	}
	
	/**
	 * Errors are printed rather than thrown, so a failed save goes unnoticed by callers.
	 */
	public static   void saveRMS(){
		FileOutputStream fos = null;
		try{
			fos=MainActivity.instance.openFileOutput("buyu", Context.MODE_PRIVATE);
		} catch (Exception e){
			System.out.println("FileOutputStream 出错");
		}
		DataOutputStream dos = new DataOutputStream(fos);
		try{
			for(int i=0;i<sms_RMS.length;i++){
				dos.writeByte(sms_RMS[i]);
			}
			dos.close();
			fos.close();
		}catch(Exception e){
			System.out.println("writeInt 出错");
		}

	}
	
	/**
	 * If the file ends early, readByte throws and the slots not yet read keep their current
	 * values.
	 */
	public static   void loadRMS(){
			FileInputStream fis = null;
			try {
				fis = MainActivity.instance.openFileInput("buyu");
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("FileInputStream 出错");
			}
			DataInputStream dis = new DataInputStream(fis);
			try {
				for(int i=0;i<sms_RMS.length;i++){
					sms_RMS[i] = dis.readByte();
				}
				dis.close();
				fis.close();
			} catch (Exception e) {
				System.out.println("readInt 出错");

			}

		
	}
	
}
