/*
 * Stand-in for the deposit framework's DepositItemUpdateOperation: what an item update sends.
 */
package com.alvetec.rdcframework.network

class DepositItemUpdateOperation {
    enum class RDCDepositItemUpdateOperationType { FRONTIMAGEONLY, BACKIMAGEONLY }
}
