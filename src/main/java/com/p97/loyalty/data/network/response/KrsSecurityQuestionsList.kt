package com.p97.loyalty.data.network.response

/** The KRS security questions (loyalty/krs/security/questions). */
typealias KrsSecurityQuestionsList = KRSSecurityQuestions
