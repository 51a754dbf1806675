/*
 * Names three kinds of stored player value: level, XP and UUID.
 */
package com.gmail.srthex7.rpg.LevelSystem.MySQL;

public enum Data {
	LEVEL,
	XP,
	UUID;
}
