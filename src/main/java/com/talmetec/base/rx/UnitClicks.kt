package com.talmetec.base.rx

import io.reactivex.Observable

/** The clicks of a view, each as Unit. */
fun <T : Any> Observable<T>.unitClicks(): Observable<Unit> = map { Unit }
