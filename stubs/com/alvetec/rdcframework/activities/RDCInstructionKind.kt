/*
 * Stand-in for the deposit framework's RDCInstructionKind: which instructions the instruction
 * screen shows.
 */
package com.alvetec.rdcframework.activities

enum class RDCInstructionKind { FRONT, BACK, PREVIEW }
