/*
 * Holds the player's scores, sound and music settings, pending leaderboard score and unlocked
 * achievements, and moves them to and from libGDX preferences. save writes the scores and
 * settings, and when services are enabled also the pending score and a comma-joined list of
 * achievement ordinals, each with an MD5 hex check value. load reads them back and accepts the
 * pending score and the achievements only when the stored version is at least 8 and the stored
 * check value matches a fresh hash.
 */
package io.valnolia.balanceddiet.save;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Logger;

import io.valnolia.balanceddiet.Achievement;
import io.valnolia.balanceddiet.util.GameSettings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class SaveData {
	public int lastScore = 0;
	public int bestScore = 0;
	public int toSubmit = 0;
	public boolean sound = true;
	public boolean music = true;

	private int savedVersion = 0;
	private ArrayList<Achievement> achievements = new ArrayList<>();
	private Logger log = new Logger("Save", 0);
	private Preferences prefs;
	
	public SaveData(){
		prefs = Gdx.app.getPreferences("io.valnolia.balanceddiet");
	}
	
	/**
	 * Maps each comma-separated ordinal to its enum, e.g. "0,3" gives the first and fourth
	 * constants; entries are appended to the current list, and a bad entry stops parsing but keeps
	 * those already added.
	 */
	private void parseAchievements(String in) {
		String[] parse = in.split(",");
		try{
			for(String item : parse){
				achievements.add(Achievement.values()[Integer.parseInt(item)]);
			}
		}catch(Exception e){
			log.error(e.getMessage());
		}
	}

	private String md5Hash(String message)
	{
		String result = null;
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
			md.update(message.getBytes());
			byte b[] = md.digest();
	        
	        int i;

	        StringBuilder buf = new StringBuilder();
	        // Bytes are signed, so -1 becomes 255 and gives "ff", and values under 16 get a
	        // leading zero, e.g. 10 gives "0a", so every byte becomes two hex digits.
	        for (int offset = 0; offset < b.length; offset++) {
	            i = b[offset];
	            if (i < 0)
	                i += 256;
	            if (i < 16)
	                buf.append('0');
	            buf.append(Integer.toHexString(i));
	        }
	        result = buf.toString();
		} catch (NoSuchAlgorithmException e) {
			log.error("hash(): algorithm not found.");
			e.printStackTrace();
		}
		// Null when MD5 is unavailable, and a null hash never matches a stored check value in
		// load.
		return result;
	}

	private String serializeAchievements() {
		StringBuilder out = new StringBuilder();
		for(Achievement item : achievements){
			out.append(item.ordinal());
			out.append(',');
		}
		// Drops the trailing comma, e.g. "0,3," becomes "0,3"; an empty list gives an empty
		// string.
		if(out.length() > 0){
			out.deleteCharAt(out.length() - 1);
		}
		return out.toString();
	}
	
	public void save(){
		prefs.putInteger("versionCode", 9);
		prefs.putBoolean("sound", sound);
		prefs.putBoolean("music", music);
		prefs.putInteger("lastScore", lastScore);
		prefs.putInteger("bestScore", bestScore);
		if(GameSettings.servicesEnabled){
			prefs.putInteger("toSubmit", toSubmit);
			// A zero pending score writes no check value, leaving any earlier one in place.
			if(toSubmit > 0){
				prefs.putString("score_validation", md5Hash(String.valueOf(toSubmit)));
			}
			String temp = serializeAchievements();
			prefs.putString("achievements", temp);
			if(temp.length() > 0){
				prefs.putString("achivement_validation", md5Hash(temp));
			}
		}
		prefs.flush();
	}
	
	public void recordScore(int score){
		lastScore = score;
		bestScore = Math.max(score, bestScore);
	}

	public void addAchievement(Achievement achievement) {
		achievements.add(achievement);
	}

	public void load(){
		savedVersion = prefs.getInteger("versionCode", 9);
		sound = prefs.getBoolean("sound", true);
		music = prefs.getBoolean("music", true);
		
		lastScore = prefs.getInteger("lastScore");
		bestScore = prefs.getInteger("bestScore");
		if(GameSettings.servicesEnabled){
			if(savedVersion >= 8){
				// pending values are only accepted when their stored hash matches
				int temp = prefs.getInteger("toSubmit");
				if(temp > 0){
					String hash = md5Hash(String.valueOf(temp));
					String check = prefs.getString("score_validation");
					if(check.equals(hash)){
						toSubmit = temp;
					}else{
						log.info("Someone is trying to cheat the scores.");
					}
				}
				String achString = prefs.getString("achievements");
				if(achString != null && achString.length() > 0){
					String hash = md5Hash(achString);
					String check = prefs.getString("achivement_validation");
					
					if(check.equals(hash)){
						parseAchievements(achString);
					}else{
						log.info("Someone is trying to cheat the achievements.");
					}
				}
			}
		}
	}

	public void queueScoreSubmit(int score) {
		if(score > toSubmit){
			toSubmit = score;
		}
	}

	public ArrayList<Achievement> getAchievements() {
		return achievements;
	}

	public void clearAchievements() {
		achievements.clear();
	}
}
