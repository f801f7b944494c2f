package com.PlayerInfoDLL;

// a player that the game server offers to a room
public class PlayerInfo {
}
