/*
 * Stand-in for the deposit framework's DepositViewModel: the deposit's data, for its screens.
 */
package com.alvetec.rdcframework.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvetec.rdcframework.model.DepositDataModel
import com.alvetec.rdcframework.model.DepositModel

class DepositViewModel : ViewModel() {
    fun getDepositData(): MutableLiveData<DepositDataModel?>? = DepositModel.getInstance().depositData
}
