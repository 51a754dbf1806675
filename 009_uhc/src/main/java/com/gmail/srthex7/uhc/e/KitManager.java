/*
 * Tracks which kit each player voted for and a vote count per kit, both held in maps on the UHC
 * instance, and picks the most-voted kit as the stored leader. setKit and removeKit keep the two
 * maps in step: a changed vote decrements the old kit before incrementing the new one.
 */
package com.gmail.srthex7.uhc.e;

import com.gmail.srthex7.uhc.UHC;

import org.bukkit.entity.Player;

public class KitManager {
	
	public static KitType leader;
	
    public static void setKit(Player player, KitType type) {
        if (hasKit(player)) removeKit(player);
            UHC.getInstance().playerKits.put(player, type);
            // Unboxes the stored count, so every kit type needs an entry in kitCounts beforehand.
            UHC.getInstance().kitCounts.put(type, getKitCount(type) + 1);
    }

    public static void removeKit(Player player) {
        if (!hasKit(player)) return;
        UHC.getInstance().kitCounts.put(getKit(player), getKitCount(getKit(player)) - 1);
        UHC.getInstance().playerKits.remove(player);
    }

    public static int getKitCount(KitType type) {
        return UHC.getInstance().kitCounts.get(type);
    }

    public static KitType getKit(Player player) {
        return UHC.getInstance().playerKits.get(player);
    }

    public static boolean hasKit(Player player) {
        if (UHC.getInstance().playerKits.containsKey(player)) return true;
        return false;
    }
    
    /**
     * Scans kitCounts for the strictly highest count, so ties keep whichever type the map yields
     * first and zero votes never win; with no votes the leader becomes null while NONE is
     * returned.
     */
    public static KitType findWinner(){
        int win = 0;
        KitType winner = null;
        
        for (KitType type : UHC.getInstance().kitCounts.keySet()) {
               if(win < getKitCount(type)){
                      win = getKitCount(type);
                      winner = type;
               }         
        }
        if (winner == null) {
        	leader = winner;
        	return KitType.NONE;
        }
        leader = winner;
        return winner;
    }
    
    public static KitType getLeader() {
    	return leader;
    }
}
