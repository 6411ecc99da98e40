/*
 * Builds the Spring context for the whole program. The mapper scan turns each interface under
 * com.zenviren.mapper into a MyBatis mapper that stores enum fields as simple column values. The
 * beans below give the services and mappers one data source, plus the session factory and
 * transaction manager that share it, and a Redis template. The JDBC settings come from
 * jdbc.properties, and main builds the context once.
 */
package com.zenviren

import com.rpframework.utils.log
import org.mybatis.spring.SqlSessionFactoryBean
import org.springframework.context.annotation.AnnotationConfigApplicationContext
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.ComponentScan
import org.springframework.context.annotation.Configuration
import org.springframework.context.annotation.PropertySource
import org.springframework.core.env.Environment
import org.springframework.data.redis.connection.RedisConnectionFactory
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory
import org.springframework.data.redis.core.RedisTemplate
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.jdbc.datasource.DriverManagerDataSource
import org.springframework.transaction.annotation.EnableTransactionManagement
import tk.mybatis.spring.annotation.MapperScan
import java.io.Serializable
import javax.sql.DataSource

/**
 * The start: scans com.zenviren (Beans.kt and every @Service) and declares the infrastructure that
 * those classes take and nothing else declares.
 */
@Configuration
@ComponentScan
@EnableTransactionManagement
@PropertySource("classpath:jdbc.properties")
@MapperScan(basePackages = ["com.zenviren.mapper"], properties = ["enumAsSimpleType=true"])
open class Application {

    /**
     * getRequiredProperty throws while the context starts if jdbc.url, jdbc.username or
     * jdbc.password is missing, so a misnamed key stops startup instead of giving a null URL;
     * DriverManagerDataSource opens a new connection for each request, with no pooling.
     */
    @Bean open fun dataSource(env: Environment): DataSource = DriverManagerDataSource(
            env.getRequiredProperty("jdbc.url"), env.getRequiredProperty("jdbc.username"), env.getRequiredProperty("jdbc.password"))

    /**
     * The session factory and the transaction manager take this same data source, so mapper calls
     * inside a transactional method use the transaction's connection and roll back with it.
     */
    @Bean open fun sqlSessionFactory(dataSource: DataSource) = SqlSessionFactoryBean().apply { setDataSource(dataSource) }

    @Bean open fun transactionManager(dataSource: DataSource) = DataSourceTransactionManager(dataSource)

    /**
     * With no arguments, Jedis connects with its defaults, localhost on port 6379.
     */
    @Bean open fun redisConnectionFactory() = JedisConnectionFactory()

    /**
     * No serializer is set, so keys and values use RedisTemplate's default JDK serialization; the
     * type arguments must match what consumers ask for, such as the SMS service base, which takes
     * RedisTemplate<Serializable, Serializable>.
     */
    @Bean open fun redisTemplate(factory: RedisConnectionFactory) =
            RedisTemplate<Serializable, Serializable>().apply { setConnectionFactory(factory) }
}

fun main() {
    // Building the context refreshes it and creates every singleton bean, so a missing property or
    // a bad mapper fails here; the names are logged joined by ", ".
    val context = AnnotationConfigApplicationContext(Application::class.java)
    context.log.info("Started with beans {}", context.beanDefinitionNames.joinToString())
}
