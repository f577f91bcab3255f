package app.callback

/** Handed to each coupon row; the rows call nothing on it. */
interface CouponCallback
