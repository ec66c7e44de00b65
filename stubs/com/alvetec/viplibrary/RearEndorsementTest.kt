/*
 * Stand-in for the vendor image-processing library's (com.alvetec.viplibrary, not served by any
 * registry) rear endorsement test results.
 */
package com.alvetec.viplibrary

class RearEndorsementTest {
    enum class IURearEndorsement {
        VIP_ENDORSEMENT_TEST_PASSED,
        VIP_ENDORSEMENT_TEST_FAILED,
        VIP_ENDORSEMENT_TEST_NOT_TESTED
    }
}
