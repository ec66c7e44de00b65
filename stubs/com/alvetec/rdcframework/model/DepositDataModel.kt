/*
 * Stand-in for the deposit framework's DepositDataModel: the deposit's items (one per cheque).
 */
package com.alvetec.rdcframework.model

data class DepositDataModel(val depositId: String, val items: List<DepositItem>?)
