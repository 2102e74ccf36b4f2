package com.zenrador.fismobile.repository.model.account;

/**
 * The investment solution of an HSA: none, Devenir (investments shown in the app) or DriveWealth
 * (the investment web portal).
 */
public enum InvestSolutionState {
	NONE,
	DEVENIR,
	DRIVE
}
