package com.zenrador.fismobile.repository.model.account

/** Kind of an HSA beneficiary; [type] is the code the server uses (1 primary, 2 contingent). */
enum class BeneficiaryTypeCode(val type: Int) {
    PRIMARY(1),
    CONTIGENT(2)
}
