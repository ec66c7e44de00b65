/*
 * An AndroidX ViewModel subclass that declares no fields or methods of its own.
 */
package com.beltera.mcs.dynamicworkflow.views.dynamicfieldflow;

import androidx.lifecycle.ViewModel;

public class DynamicFieldsFlowViewModel extends ViewModel {

}
