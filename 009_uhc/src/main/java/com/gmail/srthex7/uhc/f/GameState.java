/*
 * Four game phases; ordinal() follows declaration order, with LOBBY first.
 */
package com.gmail.srthex7.uhc.f;

public enum GameState {
	LOBBY, PREGAME, INGAME, ENDING;
}
