package com.zenrador.fismobile.repository.model.account;

/** The participant's choice for automatic payment of card claims (claims crossover): in or out. */
public enum AutoPaymentType {
	OPT_IN,
	OPT_OUT
}
