/*
 * Runs weixinHandle against the real database and checks what settling an order writes: the
 * order's new state, the introducer's balance and the account records. Each test takes a block of
 * ten ids, so its rows do not overlap another test's. order builds the rows, settleTogether runs
 * the concurrent case, and records reads back what was written. The last test captures standard
 * output to check OrdersServiceImpl.main.
 */
package com.zenviren.service.impl

import com.zenviren.Application
import com.zenviren.entity.AccountDetail
import com.zenviren.entity.Deal
import com.zenviren.entity.Orders
import com.zenviren.entity.User
import com.zenviren.entity.enums.AccountType
import com.zenviren.entity.enums.OrderType
import com.zenviren.mapper.AccountDetailMapper
import com.zenviren.mapper.DealMapper
import com.zenviren.mapper.OrdersMapper
import com.zenviren.mapper.UserMapper
import com.zenviren.service.OrdersService
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig
import org.springframework.transaction.PlatformTransactionManager
import org.springframework.transaction.support.TransactionTemplate
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicLong

/** Needs the MariaDB that bin/setup starts; each test takes ids of its own, from the clock. */
@SpringJUnitConfig(Application::class)
class OrdersServiceImplTest @Autowired constructor(
        val ordersService: OrdersService, val userMapper: UserMapper, val ordersMapper: OrdersMapper,
        val dealMapper: DealMapper, val accountDetailMapper: AccountDetailMapper,
        val transactionManager: PlatformTransactionManager) {

    companion object {
        /**
         * Starts at the clock in milliseconds times 1000, so a later run begins above the ids an
         * earlier run used, as long as that run took fewer than 1000 ids per elapsed millisecond.
         */
        private val ids = AtomicLong(System.currentTimeMillis() * 1000)
    }

    /**
     * JUnit makes a new instance for each test, so each test gets ten fresh ids: id and id+1 for
     * users, id and id+5 for orders, and each order id plus the commodity's index for deals.
     */
    private val id = ids.addAndGet(10)

    private fun order(orderId: Long, userId: Long, vararg commodityIds: Long) {
        ordersMapper.insertSelective(Orders(orderId, userId, OrderType.PD_PAY, 20f))
        // Deal amounts rise by 5 from 3.333, so commodities 7 and 8 give deals of 3.333 and 8.333,
        // whose sum of 11.666 is the bonus the first test expects; every order's total price is
        // 20.
        commodityIds.forEachIndexed { i, commodityId -> dealMapper.insertSelective(Deal(orderId + i, orderId, commodityId, 3.333f + 5f * i)) }
    }

    /** Settles [first], and [second] in another thread, before the first settlement commits. */
    private fun settleTogether(first: Long, second: Long) {
        lateinit var other: CompletableFuture<Void>
        // The first settlement runs in a transaction that stays open while the second starts in
        // another thread, so the second overlaps an uncommitted first; join then waits for the
        // second and rethrows its failure wrapped in CompletionException.
        TransactionTemplate(transactionManager).executeWithoutResult {
            ordersService.weixinHandle(first, "wx$first")
            other = CompletableFuture.runAsync { ordersService.weixinHandle(second, "wx$second") }
            // The sleep keeps the first transaction open for half a second, so the other thread
            // reaches the same rows before the first commits.
            Thread.sleep(500)
        }
        other.join()
    }

    /**
     * The probe sets only orderId, because select matches on non-null fields.
     */
    private fun records(orderId: Long) = accountDetailMapper.select(AccountDetail(orderId = orderId))

    @Test
    fun `a paid order is settled with the introducer's bonus once, though its notice comes twice together`() {
        userMapper.insertSelective(User(id, remaining = 10f))
        userMapper.insertSelective(User(id + 1, introducerId = id, remaining = 0f))
        order(id, id + 1, 7, 8)

        // Both notices are for the same order with the same transaction id.
        settleTogether(id, id)

        assertEquals(OrderType.SP_PD, ordersMapper.selectByPrimaryKey(id).orderstate)
        // The balance is 10 at the start plus the bonus of 11.666 once, which gives 21.67; a
        // second bonus would give 33.33.
        assertEquals(21.67f, userMapper.selectByPrimaryKey(id).remaining!!, 0.001f)
        val records = records(id)
        assertEquals(2, records.size)
        val bonus = records.single { it.type == AccountType.A_BONUS }
        assertEquals(id, bonus.userId)
        assertEquals(11.67f, bonus.amount!!, 0.001f)
        val consumption = records.single { it.type == AccountType.CONSUMPTION }
        assertEquals(id + 1, consumption.userId)
        // The consumption record carries the order's total price of 20 and is booked to the buyer,
        // not the introducer.
        assertEquals(20f, consumption.amount)
        assertEquals("wx$id", consumption.wechatNumber)
    }

    @Test
    fun `two orders settled together both add to their introducer's balance`() {
        userMapper.insertSelective(User(id, remaining = 10f))
        userMapper.insertSelective(User(id + 1, introducerId = id))
        order(id, id + 1, 7)
        order(id + 5, id + 1, 7)

        settleTogether(id, id + 5)

        // Each order has one deal of 3.333, so both bonuses give 10 + 3.333 + 3.333 = 16.66; a
        // lost update would leave 13.33.
        assertEquals(16.66f, userMapper.selectByPrimaryKey(id).remaining!!, 0.001f)
    }

    @Test
    fun `an order with commodity 0 is finished, with no bonus where the buyer has no introducer`() {
        userMapper.insertSelective(User(id, remaining = 0f))
        // The buyer is user id, who has no introducerId, and commodity 0 is the order's second
        // deal.
        order(id, id, 5, 0)

        ordersService.weixinHandle(id, "wx$id")

        assertEquals(OrderType.SUCCES, ordersMapper.selectByPrimaryKey(id).orderstate)
        assertEquals(listOf(AccountType.CONSUMPTION), records(id).map { it.type })
    }

    @Test
    fun `a failure after the order update rolls it back`() {
        // No user row is inserted for the buyer id+1, so settling fails after the order is
        // updated; the assertion below shows that the transaction undid that update.
        order(id, id + 1, 7)

        assertThrows<NullPointerException> { ordersService.weixinHandle(id, "wx$id") }

        assertEquals(OrderType.PD_PAY, ordersMapper.selectByPrimaryKey(id).orderstate)
    }

    @Test
    fun `main prints the value rounded to two decimals`() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out))
        try {
            OrdersServiceImpl.main(arrayOf())
        } finally {
            System.setOut(stdout)
        }
        // trim allows whitespace around the printed value, such as a line ending, and the value
        // must read 12.35.
        assertEquals("12.35", out.toString().trim())
    }
}
